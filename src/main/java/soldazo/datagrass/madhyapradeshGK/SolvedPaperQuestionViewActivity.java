/*
 * Shows the questions of one solved paper one at a time, with buttons to move through them, jump
 * to a number, reveal the answer, share, save as a favourite or report it by email. onCreate
 * copies every row for the paper index from the database into a list in reverse order and shows
 * the entry at the index passed in the intent. All the buttons share one click listener, which
 * works on two counters: positionClicked, the 0-based index into the list, and
 * actualPositionClicked, the 1-based number shown to the user. mQuestionList holds the entry on
 * screen, which the report button reads directly, while share and favourite fetch it again by
 * index.
 */
package soldazo.datagrass.madhyapradeshGK;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import soldazo.datagrass.madhyapradeshGK.adapter.FavoriteDBAdapter;
import soldazo.datagrass.madhyapradeshGK.adapter.SolvedPaperDBAdapter;
import soldazo.datagrass.madhyapradeshGK.dataholder.SolvedPaperQuestionAndAnswerViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SolvedPaperQuestionViewActivity extends Activity {
	
	/**
	 * Built once in onCreate from the cursor and then reversed, so its first element is the last
	 * row the query returned. Every button reads this list and none writes to it.
	 */
	private List<SolvedPaperQuestionAndAnswerViewHolder> CurrentAffairsQuestionsAnsAnswerList;
	
	private AdView mAdView;
	// Database helper class object
	private SolvedPaperDBAdapter mDbHelper;
	private FavoriteDBAdapter mFavDBAdapter;
	/**
	 * A 0-based index into the question list, kept equal to actualPositionClicked minus one by
	 * every branch that moves.
	 */
	private int positionClicked = 0;
	private String mSetQuestionCount = null;
	private Cursor mCursor = null;
	private String questionClicked = null,  answerClicked = null, Header=null;
	private int monthsQuestionClicked = 0;
	/**
	 * Row count of the paper's query and so the size of the list; it is the upper bound for Next
	 * and for the jump box.
	 */
	private int recordCount = 0;
	private TextView mQuestionText = null, mOptionText=null, mAnswerText = null,  mCountText = null, mHeaderText=null;
	private Button mNextButton = null, mPrevButton = null, mShowAnswerButton = null,
 	mHomeButton = null, mShareButton = null, mFavCheckButton = null,  mReportQuestion = null,  mGoButton = null;
	private EditText mJumpTo = null;
	private int actualPositionClicked = 0;
	
	private SolvedPaperQuestionAndAnswerViewHolder mQuestionList = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set the view
		setContentView(R.layout.current_affairs_question_view);
	
		Intent mIntent = getIntent();
		if (null != mIntent) {
			positionClicked = mIntent.getIntExtra("QuestionListClickedPosition", 0);
			questionClicked = mIntent.getStringExtra("QuestionClicked");
			monthsQuestionClicked = mIntent.getIntExtra("MonthsPositionClicked", 0);
			answerClicked = mIntent.getStringExtra("AnswerClicked");
			Header=mIntent.getStringExtra("ScreenHeader");
		}
		
		// Converts the received index to the number the user sees: index 0 is shown as question 1.
		actualPositionClicked = positionClicked+1;
		mFavDBAdapter = new FavoriteDBAdapter(this);
		CurrentAffairsQuestionsAnsAnswerList = new ArrayList<SolvedPaperQuestionAndAnswerViewHolder>();
		mDbHelper = new SolvedPaperDBAdapter(this); // Create class object reference
		// The database is created before it is opened, so open has a database to connect to.
		mDbHelper.createDatabase(); // Create Database
		mDbHelper.open(); // Open Database connection for usage
		
		// Get the Question View List from the Database
		mCursor = mDbHelper.getQuestionViewTableCursorData(monthsQuestionClicked); 
		// The loop copies each row's Questions, Answers and Options columns into a holder. An
		// empty cursor is already after the last row, so nothing is added.
		mCursor.moveToFirst();
		recordCount = mCursor.getCount();
		while (mCursor.isAfterLast() == false) {
			SolvedPaperQuestionAndAnswerViewHolder cah = new SolvedPaperQuestionAndAnswerViewHolder(
					mCursor.getString(mCursor.getColumnIndex("Questions")),mCursor.getString(mCursor.getColumnIndex("Answers")),mCursor.getString(mCursor.getColumnIndex("Options")));
			CurrentAffairsQuestionsAnsAnswerList.add(cah);
			mCursor.moveToNext();
		}
		mCursor.close();
		
		// Reversal changes the index mapping: rows A, B, C become C, B, A, so index 0 from the
		// intent selects C.
		Collections.reverse(CurrentAffairsQuestionsAnsAnswerList);
	
		
		// Banner Ads
        mAdView= findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		mAdView.loadAd(adRequest);

		// Layout Objects
		mQuestionText = findViewById(R.id.txt1);
		mOptionText=findViewById(R.id.txt2);
		mCountText = findViewById(R.id.txt3);
		mAnswerText = findViewById(R.id.txt4);
		mNextButton = findViewById(R.id.btn3);
		mPrevButton = findViewById(R.id.btn2);
		mShowAnswerButton = findViewById(R.id.btn1);
		mShareButton=findViewById(R.id.share);
		mFavCheckButton=findViewById(R.id.favCheck);
		mReportQuestion=findViewById(R.id.home);
		mGoButton=findViewById(R.id.go);
		mJumpTo=findViewById(R.id.jumpTo);
		
		mHeaderText=findViewById(R.id.catName);


		// Set the Buttons on Click Listeners
		mNextButton.setOnClickListener(onButtonClickListener);
		mPrevButton.setOnClickListener(onButtonClickListener);
		mShowAnswerButton.setOnClickListener(onButtonClickListener);
		mShareButton.setOnClickListener(onButtonClickListener);
		mFavCheckButton.setOnClickListener(onButtonClickListener);
		mReportQuestion.setOnClickListener(onButtonClickListener);
		mGoButton.setOnClickListener(onButtonClickListener);

		// Only the options come from the list here; the question text comes from the intent extra.
		mQuestionList = CurrentAffairsQuestionsAnsAnswerList.get(positionClicked);
		mOptionText.setText(mQuestionList.getOption());
		mQuestionText.setText("Question: " + questionClicked);
		
		mHeaderText.setText(Header);
		
		// Display this question Number
		mSetQuestionCount = Integer.toString(actualPositionClicked);
		// For example, index 4 in a paper of 30 questions shows "5/30".
		mCountText.setText(mSetQuestionCount + "/" + recordCount);

		mShowAnswerButton.setEnabled(true);
	}

	// Button onClick Listener to display the Question and Answer
	private View.OnClickListener onButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Any exception in a branch is printed and dropped, so a failed click leaves the
			// screen as it was.
			try {
				switch (v.getId()) {
				// This id belongs to the report button (mReportQuestion), not to a home button.
				case R.id.home: {
										// Report Question Button 
					try {
											// Open the Interface for Default mail client.					

						final Intent mReportInent = new Intent(
								Intent.ACTION_SEND);
						// The message/rfc822 type limits the chooser to apps that accept email.
						mReportInent.setType("message/rfc822");
						mReportInent.putExtra(
								android.content.Intent.EXTRA_EMAIL,
								new String[] { "support@quizapp.example" });
						mReportInent
								.putExtra(
										android.content.Intent.EXTRA_SUBJECT,
										"India GK question and Answer is not correct");
						mReportInent	.putExtra(
										android.content.Intent.EXTRA_TEXT,
										"Question: " + mQuestionList.getQuestion()
												+ " Options: "+ mQuestionList.getOption() + " Answer: "
												+ mQuestionList.getAnswer());
						// Handles the case where no E-Mail Client is installed
						try {
							// If no app can take the intent, a short toast is shown instead of an
							// error.
							startActivity(Intent.createChooser(
									mReportInent, "Send mail..."));
						} catch (android.content.ActivityNotFoundException ex) {
							Toast.makeText(
									SolvedPaperQuestionViewActivity.this,
									"There are no email clients installed.",
									Toast.LENGTH_SHORT).show();
						}
					} catch (Exception ex_mChk) {
						ex_mChk.printStackTrace();
					} // END Try Catch
				} // End Report Question Case Statement
					break;
					
				case R.id.share:
				try {
					mQuestionList = CurrentAffairsQuestionsAnsAnswerList.get(positionClicked);
					String mQuestionAndAnswer = "Question: " + mQuestionList.getQuestion() + "\n" + mQuestionList.getOption() + 
					"\nAnswer: " + mQuestionList.getAnswer();
					// The store link is built from the running package name, so it always points
					// to this app's own listing.
					mQuestionAndAnswer += "\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "&hl=en";
					
					final Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
					intent.putExtra(Intent.EXTRA_SUBJECT, "INDIA GK");
					intent.putExtra(Intent.EXTRA_TEXT, mQuestionAndAnswer);
					SolvedPaperQuestionViewActivity.this.startActivity(Intent.createChooser(intent, "How do you want to share?"));
					} catch(Exception e) {
						e.printStackTrace();
					}
					break;
					
				case R.id.favCheck:
				try {
						mQuestionList = CurrentAffairsQuestionsAnsAnswerList.get(positionClicked);
						mFavDBAdapter.addRow(mQuestionList.getQuestion(),mQuestionList.getAnswer(),true, mQuestionList.getOption());
						Toast.makeText(SolvedPaperQuestionViewActivity.this, "Favorite Added", Toast.LENGTH_LONG).show();
						} catch(Exception e) {
							e.printStackTrace();
						}
					break;
					
				case R.id.go:
				try {
						String mValue = mJumpTo.getText().toString();
						// An empty box does nothing. Text that is not a number makes parseInt
						// throw, the inner catch takes it, and the field is neither cleared nor is
						// the keyboard hidden.
						if (!mValue.equals("")){
							Log.d("TAG", "mValue : " + mValue);
							int mNewValue = Integer.parseInt(mValue);
							// The entered value is the 1-based question number
							if (mNewValue > 0 && mNewValue <= recordCount) {
								
								positionClicked=mNewValue - 1;
								actualPositionClicked = mNewValue;
								// Both arrows are enabled again because either one may have been
								// disabled at an end of the list.
								mNextButton.setEnabled(true);
								mPrevButton.setEnabled(true);
								mSetQuestionCount = Integer.toString(mNewValue);
								mCountText.setText(mSetQuestionCount + "/" + recordCount);
								
								mQuestionList = CurrentAffairsQuestionsAnsAnswerList.get(positionClicked);
								mOptionText.setText(mQuestionList.getOption());
								// The answer is hidden for the new question, and the Show Answer
								// button is enabled again further down.
								mAnswerText.setText("Answer: ");
								mQuestionText.setText("Question: " + mQuestionList.getQuestion());

								Log.d("TAG", " btn3positionClicked " + actualPositionClicked + "QuestionsList.get(positionClicked) " + mQuestionList.getQuestion() + " " +  mQuestionList.getAnswer());

							}
							
							// This block is used to hide keyboard
							mJumpTo.setText("");
							InputMethodManager inputManager = (InputMethodManager) SolvedPaperQuestionViewActivity.this
								.getSystemService(SolvedPaperQuestionViewActivity.this
									.getApplicationContext().INPUT_METHOD_SERVICE);
							inputManager.hideSoftInputFromWindow(
									SolvedPaperQuestionViewActivity.this
											.getCurrentFocus()
											.getWindowToken(),
									InputMethodManager.HIDE_NOT_ALWAYS);
							
							mShowAnswerButton.setEnabled(true);
							
							} // end mValue if block
						} catch(Exception e) {
							e.printStackTrace();
						}
				break;
				
				// Previous Question Button
				case R.id.btn2:
				// On the first question the click only disables Prev and draws the same question
				// again. Otherwise both counters go down by one, so the index and the shown number
				// stay one apart.
				if (actualPositionClicked <= 1) {
					mPrevButton.setEnabled(false);
				} else {
					actualPositionClicked--;
					positionClicked--;
					mNextButton.setEnabled(true);
					mPrevButton.setEnabled(true);
				}
						// The question is drawn again in both branches, so even a click at the
						// first question resets the answer text.
						mQuestionList = CurrentAffairsQuestionsAnsAnswerList.get(positionClicked);
						mOptionText.setText(mQuestionList.getOption());
						mAnswerText.setText("Answer: ");
						mQuestionText.setText("Question: " + mQuestionList.getQuestion());

						mSetQuestionCount = Integer.toString(actualPositionClicked);
						mCountText.setText(mSetQuestionCount + "/" + recordCount);
					
						mShowAnswerButton.setEnabled(true);
					
					break;
					
				case R.id.btn3:
					// Get Next Question from the list
					if (recordCount > actualPositionClicked ) {
						actualPositionClicked++;
						positionClicked++;
						mNextButton.setEnabled(true);
						mPrevButton.setEnabled(true);

					} else {
						mNextButton.setEnabled(false);
					}
							
					mQuestionList = CurrentAffairsQuestionsAnsAnswerList.get(positionClicked);
					mQuestionText.setText("Question: " + mQuestionList.getQuestion());
					mOptionText.setText(mQuestionList.getOption());
					mAnswerText.setText("Answer: ");
						
					mSetQuestionCount = Integer.toString(actualPositionClicked);
					mCountText.setText(mSetQuestionCount + "/" + recordCount);
					
					// Moving to another question always lets its answer be revealed.
					mShowAnswerButton.setEnabled(true);
					
					break;
					
				case R.id.btn1:
					// Show Answer
					Log.d ("Position Clicked ", "Position Clicked  :" + actualPositionClicked + " " + recordCount);

					// The entry is fetched again by index, so this works even when mQuestionList
					// was cleared in onStop.
					mQuestionList = CurrentAffairsQuestionsAnsAnswerList.get(positionClicked);
					mAnswerText.setText("Answer: " + mQuestionList.getAnswer());
					// The button stays disabled until a navigation click or a jump enables it
					// again.
					mShowAnswerButton.setEnabled(false);

					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	
	/**
	 * Returning true with no items added gives an empty options menu.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	protected void onDestroy() {
		super.onDestroy();

	}

	protected void onPause() {
		super.onPause();

	}

	protected void onResume() {
		super.onResume();
		// onStop drops the question on screen; Report reads it again from the list.
		mQuestionList = CurrentAffairsQuestionsAnsAnswerList.get(positionClicked);
	}

	
	/**
	 * onStop() Method Call To close the Database and Dereference the objects
	 *  
	 */
	protected void onStop() {
		super.onStop();
		try {
			// After this the database helper is gone. The question list stays in memory, so the
			// buttons keep working, and onResume takes up the question on screen again. Favourites
			// use their own adapter.
			mDbHelper.close();
			mQuestionList = null;
			mCursor = null;
			mDbHelper = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

}
