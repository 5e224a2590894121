package soldazo.datagrass.madhyapradeshGK;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import soldazo.datagrass.madhyapradeshGK.adapter.UPInfoDBAdapter;
import soldazo.datagrass.madhyapradeshGK.dataholder.UPInfoViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the description rows for one header id, one row per page, with a "page/total" counter.
 * Buttons move between pages, share the page, open the store page, or mail a report.
 */
public class UPInfoViewActivity extends Activity {
	private List<UPInfoViewHolder> RajasthanInfoView;
	/*Header id of the item clicked in the list */
	private int positionClicked = 0;
	private int questionCount = 0;
	/*Current page number as text */
	private String mSetQuestionCount = null;
	private UPInfoDBAdapter mDbHelper;
	private Cursor mCursor = null;
	private String questionClicked = null;
	private int categoryQuestionClicked = 0;
	
	private String answerClicked = null;
	private String Header = null;
	/*Number of description records for the clicked header */
	private int recordCount = 0;
	private TextView mQuestionText = null;
	private Button mCountText = null;
	private TextView mHeaderText = null;
	private TextView mSubHeaderText = null;
	private Button mNextButton = null;
	private Button mPrevButton = null;
	private Button mHomeButton = null;
	private AdView mAdView;

	/** Buttons For share or send an email */
	private Button mShareButton = null;
	private Button mFavCheckButton = null;
	private Button mReportQuestion= null;
	/*
	 * to Display number on top of screen
	 */
	private int mPageDisplay = 1;
	/*
	 * to Get questions in sequence according to clicked position
	 */
	private int mGetPage = 0;
	private UPInfoViewHolder mQuestionList = null;

	/* Method Name: OnCreate
	 * Creating or Initialization of components, UI elements, Database Functions
	*/
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rajasthan_info_question_view);
		Intent intent = getIntent();

		if (null != intent) {
			/* QuestionListClickedPosition holds the header id of the item
			 * Clicked by user from List */
				positionClicked = intent.getIntExtra("QuestionListClickedPosition",
							0);
				/* Sent the total number of items in ListView */
				questionCount = intent.getIntExtra("ListCount", 0);
				// Shown as the title and subtitle; null if the extra is missing, which shows as
				// "null...".
				questionClicked = intent.getStringExtra("QuestionClicked");
				/*
				 * this initialization is not used
				 */
				answerClicked = intent.getStringExtra("AnswerClicked");
				categoryQuestionClicked = intent.getIntExtra(
						"CategoryListClicked", 0);
				Header = intent.getStringExtra("ScreenHeader");
		}

		RajasthanInfoView = new ArrayList<UPInfoViewHolder>();
		/* read description rows for the clicked header from DB */
		mDbHelper = new UPInfoDBAdapter(this);
		mDbHelper.createDatabase();
		mDbHelper.open();
		/*
		 * fetch cursor according to header id
		 */
		mCursor = mDbHelper.getDescriptionTableCursorData(positionClicked);
		mCursor.moveToFirst();
		// recordCount is both the total in the counter and the upper bound for Next.
		recordCount = mCursor.getCount();
		/*
		 * read all description rows into the list
		 */
		while (mCursor.isAfterLast() == false) {
			RajasthanInfoView.add(new UPInfoViewHolder(mCursor.getString(mCursor
					.getColumnIndex("data")), mCursor
					.getString(mCursor
							.getColumnIndex("header_id"))));
			mCursor.moveToNext();
		}
		// Only the cursor is closed here; mDbHelper stays open until onStop.
		mCursor.close();
		
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest1);
		/* Text View initialization */
		mQuestionText = findViewById(R.id.txt1);
		mCountText = findViewById(R.id.btn1);
		mNextButton = findViewById(R.id.btn3);
		mPrevButton = findViewById(R.id.btn2);
		mShareButton = findViewById(R.id.share);
		mFavCheckButton = findViewById(R.id.favCheck);
		mReportQuestion = findViewById(R.id.home);
		mHeaderText = findViewById(R.id.catName);
		mSubHeaderText = findViewById(R.id.txt3);
		/*
		 * Adding onclick Listener to all clickable buttons
		 */
		/*
		 * actual implementation is below in View.onclicklistener
		 */
		mNextButton.setOnClickListener(onButtonClickListener);
		mPrevButton.setOnClickListener(onButtonClickListener);
		mShareButton.setOnClickListener(onButtonClickListener);
		mFavCheckButton.setOnClickListener(onButtonClickListener);
		mReportQuestion.setOnClickListener(onButtonClickListener);

		/* Load the first page */
		mQuestionList = RajasthanInfoView.get(mGetPage);
		/* load text into the text control */
		mQuestionText.setText(mQuestionList.getQuestion());
		/* Set header text or question title name */
		mHeaderText.setText(questionClicked + "...");
		mSubHeaderText.setText(questionClicked + " ...");
		/*
		 * set question count
		 */
		questionCount--;
		/* convert int to string */
		mSetQuestionCount = Integer.toString(mPageDisplay);
		/* set total question count to top dynamically */
		mCountText.setText(mSetQuestionCount + "/" + recordCount);
		

	}

	/*
	 * Handles page navigation, sharing, rating and report buttons
	 */
	private View.OnClickListener onButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			try {
				switch (arg0.getId()) {
				case R.id.btn2:
					/* Previous Clicked */
					/* On the first page it will disable Button */
					if (mGetPage <= 0) {
						mPrevButton.setEnabled(false);
					} else {
						// Pages are read through mGetPage. positionClicked is only kept in step
						// here and logged.
						positionClicked--;
						/* Decrement by one(-1) */
						mGetPage--;
						/* decrement page number display by one(1) */
						mPageDisplay--;
						// Going back re-enables Next, which may have been disabled on the last
						// page.
						mNextButton.setEnabled(true);
						mPrevButton.setEnabled(true);
					}
					/* Show current page */
					mQuestionList = (UPInfoViewHolder) RajasthanInfoView
							.get(mGetPage);

					mQuestionText.setText(mQuestionList.getQuestion());

					/*
					 * Set Total Question count and Current Position
					 */
					mSetQuestionCount = Integer.toString(mPageDisplay);
					mCountText
							.setText(mSetQuestionCount + "/" + recordCount);
					Log.d("TAG", " btn3"
							+ "positionClicked "
							+ positionClicked
							+ "QuestionsList.get(positionClicked) ");
					break;

				case R.id.btn3:
					/* When reached Last Page it will be disabled */
					if (mGetPage < recordCount - 1) {
						positionClicked++;
						mGetPage++;
						/* increment NextButton text by one(1) */
						mPageDisplay++;
						// Moving forward re-enables Prev, which may have been disabled on the
						// first page.
						mNextButton.setEnabled(true);
						mPrevButton.setEnabled(true);

					} else {
						mNextButton.setEnabled(false);
					}
					/* Next Page */
					mQuestionList = (UPInfoViewHolder) RajasthanInfoView
							.get(mGetPage);
					mQuestionText.setText(mQuestionList.getQuestion());
					/* Set total count */
					mSetQuestionCount = Integer.toString(mPageDisplay);
					mCountText
							.setText(mSetQuestionCount + "/" + recordCount);
					Log.d("TAG", "btn2 " + "positionClicked " + positionClicked
							+ "QuestionsList.get(positionClicked) ");
					break;
				
				case R.id.share:
					/*
					 * get question and answer into one string
					 */
					try {
						// Shares only the text of the page last shown, followed by a fixed store
						// link.
						String mQuestionAndAnswer = " " + mQuestionList.getQuestion();
						mQuestionAndAnswer = mQuestionAndAnswer + " "
								+ "https://play.google.com/store/apps/details?id=com.example.uttarpradeshgk&hl=en";
						/*
						 * Share via chooser
						 */
						Intent intent = new Intent(Intent.ACTION_SEND);
						intent.setType("text/plain");
						// The share target's screens are dropped from this task when the task is
						// reset from the launcher.
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
						intent.putExtra(android.content.Intent.EXTRA_SUBJECT,
								"Uttar Pradesh GK");
						intent.putExtra(android.content.Intent.EXTRA_TEXT,
								mQuestionAndAnswer);
						// The chooser makes the user pick a target on every share.
						startActivity(Intent.createChooser(intent,
								"How do you want to share?"));
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;

				case R.id.favCheck:
					try {
						// Tries the market: scheme first and falls back to the https store page.
						// The toast follows only a successful market launch.
						Uri uri = Uri.parse("market://details?id="
								+ UPInfoViewActivity.this
										.getApplicationContext().getPackageName());
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						try {
							startActivity(goToMarket);
							Toast.makeText(UPInfoViewActivity.this,
									"Please Rate MP GK Applicaiton",
									Toast.LENGTH_LONG).show();
						} catch (ActivityNotFoundException e) {
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("https://play.google.com/store/apps/details?id="
											+ UPInfoViewActivity.this
													.getApplicationContext()
													.getPackageName() + "&hl=en")));
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
					break;

				case R.id.home:
					try {
						/*
						 * Sending mail using Intent when report question
						 * Button is clicked
						 */
						Intent mReportInent = new Intent(Intent.ACTION_SEND);
						// The message/rfc822 type limits the chooser to apps that handle mail.
						mReportInent.setType("message/rfc822");
						mReportInent
								.putExtra(Intent.EXTRA_EMAIL,
										new String[] { "feedback@mail.example" });
						mReportInent.putExtra(Intent.EXTRA_SUBJECT,
								"MP History Information");
						mReportInent.putExtra(
								Intent.EXTRA_TEXT,
								"MP History: " + mQuestionList.getQuestion());
						try {
							startActivity(Intent.createChooser(mReportInent,
									"Send mail..."));
						} catch (android.content.ActivityNotFoundException e) {
							Toast.makeText(UPInfoViewActivity.this,
									"There are no email clients installed.",
									Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
			} catch (Exception e) {
				// Any failure left in the handler is printed instead of ending the activity.
				e.printStackTrace();
			}
		}
	};


	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onStop drops the page on screen; Share and Report read it again from the list.
		mQuestionList = RajasthanInfoView.get(mGetPage);
	}

	@Override
	protected void onStop() {
		super.onStop();
		try {
			// Closes the helper opened in onCreate. The button handlers never use mDbHelper, so it
			// can be nulled here.
			mDbHelper.close();
			mQuestionList = null;
			mCursor = null;
			mDbHelper = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
