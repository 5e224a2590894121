package soldazo.datagrass.madhyapradeshGK;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import soldazo.datagrass.madhyapradeshGK.adapter.CurrentAffairsDBAdapter;
import soldazo.datagrass.madhyapradeshGK.dataholder.IndiaGKNotes3ListHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the notes3 rows for the month position from the intent, one row at a time, with Prev/Next
 * paging, share, report and favourite buttons.
 */
public class IndiaGKNotes3Activity extends Activity {

	private List<IndiaGKNotes3ListHolder> CurrentAffairsQuestionsAnsAnswerList;
	private int positionClicked = 0;
	private int questionCount = 0;
	private String mSetQuestionCount = null;	
	private CurrentAffairsDBAdapter mDbHelper;
	private Cursor mCursor = null;
	private String questionClicked = null;
	private int categoryQuestionClicked = 0;
	private String answerClicked = null;
	private String Header = null;
	private int recordCount = 0;

	// create reference the front-end
	
	// advertise
	private AdView mAdView;
	private TextView mQuestionText=null;//questionView
	private Button mCountText=null;
	private TextView mHeaderText=null;//txtHeader
	private TextView mSubHeaderText=null;
	private Button mNextButton=null;
	private Button mPrevButton=null;
	private Button mHomeButton=null;
	private Button mShareButton=null;
	private Button mFavCheckButton=null;
	private Button mReportQuestion=null;
	
	//Declare varibles
	private int mPageDisplay = 1;
	private int mGetPage = 0;

	// declare Holder
	private IndiaGKNotes3ListHolder mQuestionList=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.note_info_view);
		
		/*
		 * get intent details
		 */
		Intent intent = getIntent();
		if (intent != null) {
			positionClicked = intent.getIntExtra("MonthsPositionClicked",0);
			questionCount = intent.getIntExtra("ListCount", 0);
			questionClicked = intent.getStringExtra("QuestionClicked");
			categoryQuestionClicked = intent.getIntExtra("CategoryListClicked",
					0);
			answerClicked = intent.getStringExtra("AnswerClicked");
			Header = intent.getStringExtra("ScreenHeader");
		}

		// get the Questions
		/*
		 * get the questions from DB
		 */
		CurrentAffairsQuestionsAnsAnswerList = new ArrayList<IndiaGKNotes3ListHolder>();

		mDbHelper = new CurrentAffairsDBAdapter(this);
		mDbHelper.createDatabase();
		mDbHelper.open();

		// The rows are copied into the list so the cursor can be closed at once. After this,
		// paging reads only the list and never the database.
		mCursor = mDbHelper.getNotes3TableCursorData(positionClicked);
		mCursor.moveToFirst();
		recordCount = mCursor.getCount();

		while (!mCursor.isAfterLast()) {
			CurrentAffairsQuestionsAnsAnswerList
					.add(new IndiaGKNotes3ListHolder(
							mCursor.getString(mCursor.getColumnIndex("currentaffairsindiainfo")),
							mCursor.getString(mCursor.getColumnIndex("currentaffairsindiadate"))));
			mCursor.moveToNext();
		}
		mCursor.close();
		
		
		// advertise
		mAdView = findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());

		mQuestionText=findViewById(R.id.txt1);
		mCountText=findViewById(R.id.btn1);
		mNextButton=findViewById(R.id.btn3);
		mPrevButton=findViewById(R.id.btn2);
		mShareButton=findViewById(R.id.share);
		mFavCheckButton=findViewById(R.id.favCheck);
		// The report button is bound to R.id.home, so the "home" case in the click handler sends
		// the report mail.
		mReportQuestion=findViewById(R.id.home);
		mHeaderText=findViewById(R.id.catName);//txtHeader
		mSubHeaderText=findViewById(R.id.txt3);
		
		// Listener handlers
		mNextButton.setOnClickListener(onButtonClickListener);
		mPrevButton.setOnClickListener(onButtonClickListener);
		mShareButton.setOnClickListener(onButtonClickListener);
		mFavCheckButton.setOnClickListener(onButtonClickListener);
		mReportQuestion.setOnClickListener(onButtonClickListener);
		
		// declare Holder, set the values
		mQuestionList=CurrentAffairsQuestionsAnsAnswerList.get(mGetPage);
		mQuestionText.setText(mQuestionList.getQuestion());
		mHeaderText.setText(questionClicked + "...");
		mSubHeaderText.setText(mQuestionList.getAnswer() + " ...");
		
		// update the counter
		questionCount--;
		// The counter is 1-based, so mPageDisplay is always mGetPage + 1. For example, the first
		// of 12 rows shows "1/12".
		mSetQuestionCount = Integer.toString(mPageDisplay);
		mCountText.setText(mSetQuestionCount + "/" + recordCount);

	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/*
	 * Function called every time this activity is destroyed
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	/*
	 * Function called every time this activity is paused
	 */
	@Override
	protected void onPause() {
		super.onPause();

	}
	
	/*
	 * Function called every time this activity is resumed
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}
	

	/*
	 * Function called when this activity comes back after onStop: opens the database again for the
	 * favourite button and takes up the row on screen for share and report.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		mDbHelper = new CurrentAffairsDBAdapter(this);
		mDbHelper.open();
		mQuestionList=CurrentAffairsQuestionsAnsAnswerList.get(mGetPage);
	}

	/*
	 * Function called every time this activity is stopped
	 */
	@Override
	protected void onStop() {
		super.onStop();
		// Closes the database opened in onCreate and drops the references; onRestart takes them up
		// again. The catch keeps a failing close from escaping onStop.
		try {
			mDbHelper.close();
			mQuestionList=null;
			mCursor = null;
			mDbHelper = null;
		    
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	// Button for Next and Prev handlers
	private View.OnClickListener onButtonClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			switch (arg0.getId()) {
			case R.id.btn3:
				// update the clicked, counter, next button
				try {
					// update the position, mGetPage increment
					if (recordCount - 1 > mGetPage) {
						// positionClicked moves in step with mGetPage, so favCheck updates the row
						// matching the one on screen.
						positionClicked = positionClicked + 1;
						mGetPage = mGetPage + 1;// next item

						mPageDisplay = mPageDisplay + 1;// update the counter
														// value
						mNextButton.setEnabled(true);
						mPrevButton.setEnabled(true);

					} else {
						mNextButton.setEnabled(false);
					}
					mQuestionList=CurrentAffairsQuestionsAnsAnswerList.get(mGetPage);
					mQuestionText.setText(mQuestionList.getQuestion());

					// update the counter
					mSetQuestionCount = Integer.toString(mPageDisplay);
					mCountText.setText(mSetQuestionCount + "/" + recordCount);
			 	Log.d("TAG","btn2 " + "positionClicked " + positionClicked + "QuestionsList.get(positionClicked) ");

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.btn2:
				// update the clicked, Update the counter, prev
				try {
					// At the first row, Prev is disabled and index 0 is shown again.
					if (mGetPage <= 0) {

						mPrevButton.setEnabled(false);
					} else {
						positionClicked = positionClicked - 1;
						mGetPage = mGetPage - 1;
						mPageDisplay = mPageDisplay - 1;
						mNextButton.setEnabled(true);
						mPrevButton.setEnabled(true);

					}
					mQuestionList=CurrentAffairsQuestionsAnsAnswerList.get(mGetPage);
					mQuestionText.setText(mQuestionList.getQuestion());
					// update the counter
					mSetQuestionCount = Integer.toString(mPageDisplay);
					mCountText.setText(mSetQuestionCount + "/" + recordCount);
					Log.d("TAG"," btn3" + "positionClicked " + positionClicked + "QuestionsList.get(positionClicked) ");

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.share:
				try {
					Intent intent = new Intent(
							android.content.Intent.ACTION_SEND);
					intent.setType("text/plain");

					// Finally, start the sharing activity
					// share the selected question
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
					intent.putExtra(android.content.Intent.EXTRA_SUBJECT,
							"MP GK Android App" + "\n\n");
					// Shares the text currently displayed, followed by a store link built from
					// this package name.
					intent.putExtra(
							android.content.Intent.EXTRA_TEXT,
							mQuestionList.getQuestion()
									+ "\n\n https://play.google.com/store/apps/details?id="
									+ getApplicationContext().getPackageName()
									+ "&hl=en");
					startActivity(Intent.createChooser(intent,
							"How do you want to share?"));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.home:
				try {
					// send the report on MP GK updates

					final Intent mReportInent = new Intent(
							Intent.ACTION_SEND);
					// The message/rfc822 type limits the chooser to apps that handle mail.
					mReportInent.setType("message/rfc822");
					mReportInent
							.putExtra(
									android.content.Intent.EXTRA_EMAIL,
									new String[] { "feedback@app.example" });
					mReportInent.putExtra(
							android.content.Intent.EXTRA_SUBJECT,
							"Worng Info - MP GK Information");
					mReportInent.putExtra(android.content.Intent.EXTRA_TEXT,
							"MP GK Information: \n\n"
									+ mQuestionList.getQuestion());
					// Only the no-mail-app case becomes a toast. Any other failure falls to the
					// outer catch.
					try {
						startActivity(Intent.createChooser(mReportInent,
								"Send mail..."));
					} catch (ActivityNotFoundException ex) {
						Toast.makeText(IndiaGKNotes3Activity.this,
								"There are no email clients installed.",
								Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.favCheck:
				try {
					// if the Item is favorite then update the flag
					mDbHelper.updateRow(positionClicked);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			} 
		}
	};

}
