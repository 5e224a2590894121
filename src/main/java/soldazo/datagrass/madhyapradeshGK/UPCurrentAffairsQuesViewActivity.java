/*
 * Shows one current-affairs question at a time from the month chosen on the previous screen. It
 * offers Next, Previous, jump-to-number, show-answer, share, favorite and report actions. onCreate
 * reads the month, the starting index and the first question text from the launching Intent. It
 * then copies every row of that month's cursor into an in-memory list, reverses the list and
 * displays the item at the starting index. After that, every button goes through one click
 * listener that works on the list and on two shared counters: positionClicked, the 0-based list
 * index, and actualPositionClicked, the 1-based number shown as "n/total". The database helper is
 * opened in onCreate and closed in onStop.
 */
package soldazo.datagrass.madhyapradeshGK;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
import soldazo.datagrass.madhyapradeshGK.adapter.UPGKDBAdapter;
import soldazo.datagrass.madhyapradeshGK.dataholder.CurrentAffairsQuestionAndAnswerViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UPCurrentAffairsQuesViewActivity extends Activity {
	/**
	 * 0-based index into the reversed question list of the item on screen.
	 */
	private int positionClicked = 0;
	private int questionCount = 0;
	private List<CurrentAffairsQuestionAndAnswerViewHolder> CurrentAffairsQuestionsAnsAnswerList;
	private UPGKDBAdapter mDbHelper;
	private FavoriteDBAdapter mFavDBAdapter;
	private String mSetQuestionCount = null;
	private Cursor mCursor = null;
	private String questionClicked = null;
	private int monthsQuestionClicked = 0;
	private String answerClicked = null;
	private String Header = null;
	/**
	 * Number of rows the cursor returned; it is the upper bound for Next and for the jump field,
	 * and the total shown in the counter.
	 */
	private int recordCount = 0;
	private TextView mQuestionText = null;
	private TextView mOptionText = null;
	private TextView mAnswerText = null;
	private TextView mCountText = null;
	private TextView mHeaderText = null;
	private Button mNextButton = null;
	private Button mPrevButton = null;
	private Button mShowAnswerButton = null;
	private Button mHomeButton = null;
	private Button mShareButton = null;
	private Button mFavCheckButton = null;
	private Button mReportQuestion = null;
	private Button mGoButton = null;
	private EditText mJumpTo = null;
	/**
	 * 1-based number shown in the counter; Next and Previous keep it equal to positionClicked + 1.
	 */
	private int actualPositionClicked = 0;
	/**
	 * Item that the Report action sends; it is set by navigation, share and favorite, cleared in
	 * onStop and reloaded in onResume.
	 */
	private CurrentAffairsQuestionAndAnswerViewHolder mQuestionList = null;
	private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rajasthan_gk_question_view);
		Intent intent = getIntent();
		if (intent != null) {
			positionClicked = intent.getIntExtra(
					"QuestionListClickedPosition", 0);
			questionCount = intent.getIntExtra("ListCount", 0);
			questionClicked = intent.getStringExtra(
					"QuestionClicked");
			monthsQuestionClicked = intent.getIntExtra(
					"MonthsPositionClicked", 0);
			answerClicked = intent.getStringExtra("AnswerClicked");
			Header = intent.getStringExtra("ScreenHeader");

		}
		actualPositionClicked = positionClicked + 1;
		mFavDBAdapter = new FavoriteDBAdapter(this);
		CurrentAffairsQuestionsAnsAnswerList = new ArrayList<CurrentAffairsQuestionAndAnswerViewHolder>();
		mDbHelper = new UPGKDBAdapter(this);
		mDbHelper.createDatabase();
		mDbHelper.open();
		// Load the current affairs questions of the selected month
		mCursor = mDbHelper.getCurrentAffairsQuestionsTableCursorData(monthsQuestionClicked);
		// moveToFirst followed by the isAfterLast loop copies each row once, so an empty cursor
		// adds nothing to the list.
		mCursor.moveToFirst();
		recordCount = mCursor.getCount();
		while (mCursor.isAfterLast() == false) {

			CurrentAffairsQuestionsAnsAnswerList
					.add(new CurrentAffairsQuestionAndAnswerViewHolder(mCursor
							.getString(mCursor
									.getColumnIndex("Questions")), mCursor
							.getString(mCursor
									.getColumnIndex("Answers")), mCursor
							.getString(mCursor
									.getColumnIndex("Options"))));
			mCursor.moveToNext();
		}
		// The cursor is closed as soon as its rows are copied, so from here on the list is the
		// only data source for the screen.
		mCursor.close();
		// After the reversal, the last row returned by the query is at index 0, and both the
		// incoming position and all later navigation index this reversed order. With rows A, B, C
		// the list becomes C, B, A, and position 0 shows C.
		Collections.reverse(CurrentAffairsQuestionsAnsAnswerList);
		mAdView = findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		mQuestionText = findViewById(R.id.txt1);
		mOptionText = findViewById(R.id.txt2);
		mCountText = findViewById(R.id.txt3);
		mAnswerText = findViewById(R.id.txt4);
		mNextButton = findViewById(R.id.btn3);
		mPrevButton = findViewById(R.id.btn2);
		mShowAnswerButton = findViewById(R.id.btn1);
		mShareButton = findViewById(R.id.share);
		mFavCheckButton = findViewById(R.id.favCheck);
		mReportQuestion = findViewById(R.id.home);
		mGoButton = findViewById(R.id.go);
		mJumpTo  = findViewById(R.id.jumpTo);
		mHeaderText = findViewById(R.id.catName);
		mNextButton.setOnClickListener(onButtonClickListener);
		mPrevButton.setOnClickListener(onButtonClickListener);
		mShowAnswerButton.setOnClickListener(onButtonClickListener);
		mShareButton.setOnClickListener(onButtonClickListener);
		mFavCheckButton.setOnClickListener(onButtonClickListener);
		mReportQuestion.setOnClickListener(onButtonClickListener);
		mGoButton.setOnClickListener(onButtonClickListener);
		// If the month has no rows, List.get throws IndexOutOfBoundsException here because index 0
		// does not exist.
		mQuestionList = CurrentAffairsQuestionsAnsAnswerList.get(positionClicked);
		mOptionText.setText(mQuestionList.getOption());
		// The first question text comes from the Intent extra while the options come from the list
		// item; the answer line stays empty until Show Answer is pressed.
		mQuestionText.setText("Question: "+questionClicked);
		mHeaderText.setText("\u0915\u0930\u0902\u091f \u0905\u092b\u0947\u092f\u0930\u094d");
		mSetQuestionCount = Integer.toString(actualPositionClicked);
		// For example, starting position 4 with 20 rows shows "5/20".
		mCountText.setText(mSetQuestionCount + "/" + recordCount);
		mShowAnswerButton.setEnabled(true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onStop drops the item on screen; Report reads it again from the list.
		mQuestionList = CurrentAffairsQuestionsAnsAnswerList.get(positionClicked);
	}

	@Override
	protected void onStop() {
		super.onStop();
		try {
			mDbHelper.close();
			mQuestionList = null;
			mCursor = null;
			mDbHelper = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * A single listener serves every button, and the outer try catches any exception a case
	 * throws, so a failed action leaves the screen as it was.
	 */
	private View.OnClickListener onButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			try {
				switch (arg0.getId()) {
				// R.id.home is the button stored as mReportQuestion. This case builds a mail
				// Intent with the current item's question, options and answer, and shows a toast
				// when no app can take it.
				case R.id.home:
					try {
						Intent i = new Intent(Intent.ACTION_SEND);
						i.setType("message/rfc822");
						i.putExtra(Intent.EXTRA_EMAIL,
								new String[] { "reports@mail.example" });
						i.putExtra(Intent.EXTRA_SUBJECT,
								"MP GK question and Answer is not correct");
						// mQuestionList is used as it stands rather than re-read from the list,
						// which is why onResume restores it after onStop clears it.
						i.putExtra(Intent.EXTRA_TEXT, "Question: "+mQuestionList.getQuestion() + " Options: " + mQuestionList.getOption() +" Answer: "
								+ mQuestionList.getAnswer());
						try {
							startActivity(Intent.createChooser(i,
									"Send mail..."));
						} catch (android.content.ActivityNotFoundException ex) {
							Toast.makeText(UPCurrentAffairsQuesViewActivity.this,
									"There are no email clients installed.",
									Toast.LENGTH_SHORT).show();
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case R.id.share:
					try {
						// The item is re-read from positionClicked before sharing. The shared text
						// is the question, options and answer followed by a store link built from
						// the app's package name.
						mQuestionList = CurrentAffairsQuestionsAnsAnswerList
								.get(positionClicked);
						String mQuestionAndAnswer = "Question: " + mQuestionList.getQuestion() + "\n\n"
								+ mQuestionList.getOption() + "\n\nAnswer: "+mQuestionList.getAnswer();
						mQuestionAndAnswer = mQuestionAndAnswer
								+ "\n https://play.google.com/store/apps/details?id="
								+ getApplicationContext().getPackageName()
								+ "&hl=en";
						// Share the question through a chooser
						Intent mShareIntent = new Intent(Intent.ACTION_SEND);
						mShareIntent.setType("text/plain");
						mShareIntent
								.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
						mShareIntent.putExtra(Intent.EXTRA_SUBJECT, "MP GK");
						mShareIntent.putExtra(Intent.EXTRA_TEXT,
								mQuestionAndAnswer);
						startActivity(Intent.createChooser(mShareIntent,
								"How do you want to share?"));
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case R.id.favCheck:
					try {
						mQuestionList = CurrentAffairsQuestionsAnsAnswerList
								.get(positionClicked);
						// Each press calls addRow once with the current item and the flag true;
						// the toast appears only if addRow does not throw.
						mFavDBAdapter.addRow(mQuestionList.getQuestion(),
								mQuestionList.getAnswer(), true,
								mQuestionList.getOption());
						Toast.makeText(UPCurrentAffairsQuesViewActivity.this, "Favorite Added",
								Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case R.id.go:
					try {

						// Blank input does nothing. Non-numeric text makes parseInt throw; the
						// inner catch swallows it, leaving both the field and the screen
						// unchanged.
						String mValue = mJumpTo.getText().toString();
						if (!mValue.equals("")) {
							Log.d("TAG", "mValue : " + mValue);
							int mNewValue = Integer.parseInt(mValue);
							// The typed number is used directly as the 0-based index and also as
							// the shown counter. Values at or above recordCount are ignored. For
							// example, with 20 rows, 19 is accepted and 20 is not. Next and Previous
							// then move on from the item shown.
							if (mNewValue < recordCount) {
								positionClicked = mNewValue;
								actualPositionClicked = positionClicked + 1;
								mNextButton.setEnabled(true);
								mPrevButton.setEnabled(true);
								mSetQuestionCount = Integer
										.toString(mNewValue);
								mCountText
										.setText(mSetQuestionCount + "/" + recordCount);
								mQuestionList = CurrentAffairsQuestionsAnsAnswerList
										.get(positionClicked);
								mOptionText.setText(mQuestionList
										.getOption());
								mAnswerText.setText("Answer: ");
								mQuestionText.setText("Question: "+mQuestionList
										.getQuestion());
								Log.d("TAG", " btn3positionClicked "
										+ positionClicked
										+ "QuestionsList.get(positionClicked) "
										+ mQuestionList.getQuestion() + " "
										+ mQuestionList.getAnswer());
							}

							// The field is cleared and the keyboard hidden for any parsed number,
							// including one rejected by the range check above.
							mJumpTo.setText("");
							InputMethodManager inputManager = (InputMethodManager) UPCurrentAffairsQuesViewActivity.this
									.getSystemService(
											Context.INPUT_METHOD_SERVICE);
							inputManager.hideSoftInputFromWindow(
									UPCurrentAffairsQuesViewActivity.this.getCurrentFocus()
											.getWindowToken(),
									InputMethodManager.HIDE_NOT_ALWAYS);
							mShowAnswerButton.setEnabled(true);

						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case R.id.btn2:
					// At the first item (counter 1), Previous disables itself and the same item is
					// redrawn. Otherwise both counters step back together and Next is enabled
					// again, undoing any disabling done at the last item.
					if (actualPositionClicked <= 1)
						mPrevButton.setEnabled(false);
					else {
						actualPositionClicked--;

						positionClicked--;
						mNextButton.setEnabled(true);
						mPrevButton.setEnabled(true);
					}
					mQuestionList = CurrentAffairsQuestionsAnsAnswerList
							.get(positionClicked);
					mOptionText.setText(mQuestionList
							.getOption());
					mAnswerText.setText("Answer: ");
					mQuestionText.setText("Question: "+mQuestionList
							.getQuestion());
					mSetQuestionCount = Integer.toString(actualPositionClicked);
					mCountText.setText(mSetQuestionCount + "/" + recordCount);
					mShowAnswerButton.setEnabled(true);
					break;
				case R.id.btn3:
					// With 20 rows and the counter at 20, Next disables itself and item 19 is
					// redrawn. Below that, both counters advance and Previous is enabled again.
					if (recordCount > actualPositionClicked) {
						actualPositionClicked++;

						positionClicked++;
						mNextButton.setEnabled(true);
						mPrevButton.setEnabled(true);
					} else {
						mNextButton.setEnabled(false);
					}
					// The redraw resets the answer line to "Answer: ", so the new item's answer
					// stays hidden until Show Answer is pressed.
					mQuestionList = CurrentAffairsQuestionsAnsAnswerList
							.get(positionClicked);
					mQuestionText.setText("Question: "+mQuestionList
							.getQuestion());
					mOptionText.setText(mQuestionList
							.getOption());
					mAnswerText.setText("Answer: ");
					mSetQuestionCount = Integer.toString(actualPositionClicked);
					mCountText.setText(mSetQuestionCount + "/" + recordCount);
					mShowAnswerButton.setEnabled(true);
					break;
				case R.id.btn1:
					Log.d("Position Clicked ", "Position Clicked  :"
							+ actualPositionClicked + " " + recordCount);
					mQuestionList = CurrentAffairsQuestionsAnsAnswerList
							.get(positionClicked);
					// Reveals the current item's answer and disables the button until a navigation
					// or jump enables it again.
					mAnswerText.setText("Answer: "+mQuestionList
							.getAnswer());
					Log.d("TAG", " btn3positionClicked "
							+ actualPositionClicked
							+ "QuestionsList.get(positionClicked) "
							+ mQuestionList.getQuestion() + " "
							+ mQuestionList.getAnswer());
					mShowAnswerButton.setEnabled(false);
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	};
}
