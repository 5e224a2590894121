/*
 * Shows the multiple-choice questions of one category, one at a time, and lets the user step
 * through them. onCreate reads every row for the category from the local database into an
 * in-memory list, then shows the row at the position passed in the launching Intent.
 * positionClicked is the shared index into that list: Next, Previous and Go change it and redraw
 * the question, options and counter, and Show Answer reads the row at it. Share, Rate and Report
 * build outgoing Intents from mQuestionList, the row on screen. The database adapter is opened in
 * onCreate and closed in onStop.
 */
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
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import soldazo.datagrass.madhyapradeshGK.adapter.UPGKDBAdapter;
import soldazo.datagrass.madhyapradeshGK.dataholder.UPGKQuestionAndAnswerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UPGKQuestionViewActivity extends Activity {
    /**
     * Zero-based index into RajasthanGKQuestionsAnsAnswerList of the question on screen; every
     * click handler and onResume read it.
     */
    private int positionClicked = 0;
    /**
     * Starts as the ListCount extra and is decremented once in onCreate; after that it is the
     * number to the right of the slash in the counter.
     */
    private int questionCount = 0;
    private String mSetQuestionCount = null;

    private Cursor mCursor = null;
    private String questionClicked = null;
    private int CategoryClicked = 0;
    private String answerClicked = null;
    private String Header = null;
    /**
     * Row count of the category cursor, which is also the size of the list; Next and Go use it as
     * the upper bound for positionClicked.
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
    private String mOptions = null;
    private int mDisplayQuestionNumber = 0;

    private AdView mAdView;
    /**
     * Row currently shown; null between onStop and the next onResume.
     */
    private UPGKQuestionAndAnswerViewHolder mQuestionList = null;
    private UPGKDBAdapter mDbHelper;
    /**
     * Filled once in onCreate in cursor order, so an index here matches the row order the adapter
     * query returns.
     */
    private List<UPGKQuestionAndAnswerViewHolder> RajasthanGKQuestionsAnsAnswerList;

    /**
     * A single listener for all seven buttons, which picks the action by view id.
     */
    private OnClickListener onButtonClickListener = new OnClickListener() {

        @Override
        public void onClick(View arg0) {
            // Any exception thrown inside a case is caught here and printed, so the click just
            // does nothing further and the screen keeps its last state.
            try {
                switch (arg0.getId()) {
                    case R.id.btn3:
                        // Next only advances while a later row exists. On the last row it disables
                        // itself and redraws the same question, so the answer is hidden again.
                        if ((positionClicked < recordCount - 1)) {
                            positionClicked++;
                            mNextButton.setEnabled(true);
                            mPrevButton.setEnabled(true);
                        } else {
                            mNextButton.setEnabled(false);
                        }
                        mQuestionList = RajasthanGKQuestionsAnsAnswerList.get(positionClicked);
                        mQuestionText.setText("Question: " + mQuestionList.getQuestion());
                        mOptions = "A: " + mQuestionList.getOption1() + "B: " + mQuestionList.getOption2() + "C: " + mQuestionList.getOption3() + "D: "
                                + mQuestionList.getOption4();
                        mOptionText.setText(mOptions);
                        mAnswerText.setText("Answer: ");
                        // The counter shows positionClicked itself, not a one-based number; moving
                        // from index 3 to 4 shows "4/" followed by questionCount.
                        mSetQuestionCount = Integer.toString(positionClicked);
                        mCountText.setText(mSetQuestionCount + "/" + questionCount);
                        Log.d("TAG", "btn2 " + "positionClicked " + positionClicked + "QuestionsList.get(positionClicked) "
                                + mQuestionList.getQuestion() + " " + mQuestionList.getAnswer());
                        mShowAnswerButton.setEnabled(true);
                        break;
                    case R.id.btn2:
                        // Previous stops at index 0; there it disables itself and redraws the
                        // first question with the answer hidden.
                        if ((positionClicked <= 0)) {
                            mPrevButton.setEnabled(false);
                        } else {
                            positionClicked--;
                            mNextButton.setEnabled(true);
                            mPrevButton.setEnabled(true);
                        }
                        mQuestionList = RajasthanGKQuestionsAnsAnswerList.get(positionClicked);

                        mOptions = "A: " + mQuestionList.getOption1() + "B: " + mQuestionList.getOption2() + "C: " + mQuestionList.getOption3() + "D: "
                                + mQuestionList.getOption4();
                        mOptionText.setText(mOptions);
                        mAnswerText.setText("Answer: ");
                        mQuestionText.setText("Question: " + mQuestionList.getQuestion());
                        mSetQuestionCount = Integer.toString(positionClicked);
                        mCountText.setText(mSetQuestionCount + "/" + questionCount);
                        Log.d("TAG", " btn3positionClicked " + positionClicked + "QuestionsList.get(positionClicked) "
                                + mQuestionList.getQuestion() + " " + mQuestionList.getAnswer());
                        mShowAnswerButton.setEnabled(true);
                        break;
                    // Show Answer: looks up the row at positionClicked and prints the text of its
                    // correct option.
                    case R.id.btn1:
                        if ((positionClicked >= recordCount)) {
                            positionClicked = --recordCount;
                        }
                        Log.d("Position Clicked ", "Position Clicked  :" + positionClicked + " " + recordCount);
                        mQuestionList = RajasthanGKQuestionsAnsAnswerList.get(positionClicked);
                        String mAnswer = null;
                        // The stored answer is an option number from 1 to 4; any other value
                        // leaves mAnswer null, and the label then reads "Answer: null".
                        switch (mQuestionList.getAnswer()) {
                            case 1:
                                mAnswer = mQuestionList.getOption1();
                                break;
                            case 2:
                                mAnswer = mQuestionList.getOption2();
                                break;
                            case 3:
                                mAnswer = mQuestionList.getOption3();
                                break;
                            case 4:
                                mAnswer = mQuestionList.getOption4();
                                break;
                            default:
                                break;
                        }

                        mAnswerText.setText("Answer: " + mAnswer);
                        Log.d("TAG", " btn3positionClicked " + positionClicked + "QuestionsList.get(positionClicked) "
                                + mQuestionList.getQuestion() + " " + mQuestionList.getAnswer());
                        // Disabled after one use; Next, Previous and Go enable it again when they
                        // redraw a question.
                        mShowAnswerButton.setEnabled(false);

                        break;
                    case R.id.share:
                        try {
                            // The options are joined without labels, and the answer goes out as
                            // its option number rather than its text.
                            mOptions = mQuestionList.getOption1() + mQuestionList.getOption2() + mQuestionList.getOption3() + mQuestionList.getOption4();
                            String mQuestionAndAnswer = "Question: " + mQuestionList.getQuestion() + " " + mOptions + " " + "Answer: "
                                    + mQuestionList.getAnswer();
                            String appPackageName = getApplicationContext().getPackageName();
                            mQuestionAndAnswer = mQuestionAndAnswer + " https://play.google.com/store/apps/details?id=" + appPackageName + "&hl=en";
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            // With this flag, a reset of the task clears the chosen share target
                            // from the back stack.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                            intent.putExtra(Intent.EXTRA_SUBJECT, "MP GK");
                            intent.putExtra(Intent.EXTRA_TEXT, mQuestionAndAnswer);
                            startActivity(Intent.createChooser(intent, "How do you want to share?"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.favCheck:
                        try {
                            // The market: scheme opens the store app's page for this package; the
                            // toast shows only if that launch succeeds.
                            Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            try {
                                startActivity(goToMarket);
                                Toast.makeText(UPGKQuestionViewActivity.this, "Please Rate MP GK Applicaiton", Toast.LENGTH_LONG).show();
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                        .parse("https://play.google.com/store/apps/details?id=com.example.quizapp&hl=en")));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.home:
                        // Report an incorrect question by e-mail
                        try {
                            mOptions = mQuestionList.getOption1() + mQuestionList.getOption2() + mQuestionList.getOption3() + mQuestionList.getOption4();
                            Intent mReportInent = new Intent(Intent.ACTION_SEND);
                            // The message/rfc822 type limits the chooser to apps that send e-mail.
                            mReportInent.setType("message/rfc822");
                            mReportInent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@quizreports.example"});
                            mReportInent.putExtra(Intent.EXTRA_SUBJECT, "MP GK question and Answer is not correct");
                            mReportInent.putExtra(Intent.EXTRA_TEXT, "Question: " + mQuestionList.getQuestion() + " " + "Options: " + mOptions + " " + "Answer: "
                                    + mQuestionList.getAnswer());
                            try {
                                startActivity(Intent.createChooser(mReportInent, "Send mail..."));
                            } catch (android.content.ActivityNotFoundException ex) {
                                Toast.makeText(UPGKQuestionViewActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    // Go jumps straight to the index typed in the jumpTo field, using the same
                    // zero-based numbering as positionClicked.
                    case R.id.go:
                        try {
                            String mValue = mJumpTo.getText().toString();
                            // An empty field does nothing at all. Text that is not a number throws
                            // NumberFormatException, which the catch below prints, and the field
                            // keeps what was typed.
                            if (!mValue.equals("")) {
                                Log.d("TAG", "mValue : " + mValue);
                                int mNewValue = Integer.parseInt(mValue);
                                // A number equal to or above recordCount leaves the current
                                // question as it is, but the field is still cleared and the
                                // keyboard hidden.
                                if (mNewValue < recordCount) {
                                    positionClicked = mNewValue;
                                    mNextButton.setEnabled(true);
                                    mPrevButton.setEnabled(true);
                                    mQuestionList = RajasthanGKQuestionsAnsAnswerList.get(positionClicked);
                                    mOptions = "A: " + mQuestionList.getOption1() + "B: " + mQuestionList.getOption2() + "C: " + mQuestionList.getOption3() + "D: "
                                            + mQuestionList.getOption4();
                                    mSetQuestionCount = Integer.toString(positionClicked);
                                    mCountText.setText(mSetQuestionCount + "/" + questionCount);
                                    mOptionText.setText(mOptions);
                                    mAnswerText.setText("Answer: ");
                                    mQuestionText.setText("Question: " + mQuestionList.getQuestion());
                                    Log.d("TAG", " " + "btn3positionClicked " + positionClicked + "QuestionsList.get(positionClicked) " + mQuestionList.getQuestion() + " "
                                            + mQuestionList.getAnswer());
                                }
                                // Clearing the field and then hiding the soft keyboard through the
                                // focused view's window token returns the full screen to the
                                // question.
                                mJumpTo.setText("");
                                InputMethodManager inputManager;
                                inputManager = (InputMethodManager) UPGKQuestionViewActivity.this.getSystemService(Activity.INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(UPGKQuestionViewActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                mShowAnswerButton.setEnabled(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rajasthan_gk_question_view);

        Intent intent = getIntent();
        if (intent != null) {
            // These extras come from the launching screen: the starting index, the list size, the
            // heading text and the category to load; 0 and null are the defaults when they are
            // absent.
            positionClicked = intent.getIntExtra("QuestionListClickedPosition", 0);
            questionCount = intent.getIntExtra("ListCount", 0);
            questionClicked = intent.getStringExtra("QuestionClicked");
            CategoryClicked = intent.getIntExtra("CategoryClicked", 0);
            answerClicked = intent.getStringExtra("AnswerClicked");
            Header = intent.getStringExtra("ScreenHeader");
        }
        RajasthanGKQuestionsAnsAnswerList = new ArrayList<UPGKQuestionAndAnswerViewHolder>();
        mDbHelper = new UPGKDBAdapter(this);
        // The adapter must create and open the database before the cursor query; the order of
        // these three calls matters.
        mDbHelper.createDatabase();
        mDbHelper.open();
        mCursor = mDbHelper.getRajasthanGKQuestionViewCursorData(CategoryClicked);

        // moveToFirst and then looping until isAfterLast reads each row once, in cursor order; an
        // empty cursor adds nothing.
        mCursor.moveToFirst();
        // recordCount is taken from the cursor, not from the ListCount extra, so navigation is
        // bounded by the rows actually loaded.
        recordCount = mCursor.getCount();
        while (mCursor.isAfterLast() == false) {
            RajasthanGKQuestionsAnsAnswerList.add(new UPGKQuestionAndAnswerViewHolder(
                    mCursor.getString(mCursor.getColumnIndex("q_text")),
                    mCursor.getInt(mCursor.getColumnIndex("q_answer")),
                    mCursor.getString(mCursor.getColumnIndex("q_option1")),
                    mCursor.getString(mCursor.getColumnIndex("q_option2")),
                    mCursor.getString(mCursor.getColumnIndex("q_option3")),
                    mCursor.getString(mCursor.getColumnIndex("q_option4"))));
            mCursor.moveToNext();
        }
        // The cursor is closed once the list is built; from here on only the in-memory list is
        // read.
        mCursor.close();

        // Requests a banner ad for the adView slot in the layout.
        mAdView = this.findViewById(R.id.adView);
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
        mJumpTo = findViewById(R.id.jumpTo);
        mHeaderText = findViewById(R.id.catName);

        // All buttons share onButtonClickListener, which tells them apart by view id; jumpTo is
        // only read by Go.
        mNextButton.setOnClickListener(onButtonClickListener);
        mPrevButton.setOnClickListener(onButtonClickListener);
        mShowAnswerButton.setOnClickListener(onButtonClickListener);
        mShareButton.setOnClickListener(onButtonClickListener);
        mFavCheckButton.setOnClickListener(onButtonClickListener);
        mReportQuestion.setOnClickListener(onButtonClickListener);
        mGoButton.setOnClickListener(onButtonClickListener);

        // Draws the starting question from the list at the index that came in the Intent.
        mQuestionList = RajasthanGKQuestionsAnsAnswerList.get(positionClicked);
        mOptions = "A: " + mQuestionList.getOption1() + "B: " + mQuestionList.getOption2() + "C: " + mQuestionList.getOption3() + "D: " + mQuestionList.getOption4();
        mOptionText.setText(mOptions);
        mQuestionText.setText("Question: " + mQuestionList.getQuestion());
        // The QuestionClicked extra is used as the category heading at the top of the screen.
        mHeaderText.setText(questionClicked);
        // For example, with ListCount 50 and starting index 3, the counter reads "4/49", because
        // the number on the left is the index plus one.
        questionCount--;
        mDisplayQuestionNumber = positionClicked;
        mDisplayQuestionNumber++;
        mSetQuestionCount = Integer.toString(mDisplayQuestionNumber);
        mCountText.setText(mSetQuestionCount + "/" + questionCount);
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
        // onStop drops the question on screen; Share and Report read it again from the list.
        mQuestionList = RajasthanGKQuestionsAnsAnswerList.get(positionClicked);
    }

    /**
     * The adapter is closed here rather than in onDestroy. The question list stays in memory, so
     * Next, Previous and Go still work without the database, and onResume takes up the question on
     * screen again.
     */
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

    /**
     * Adds no items, and returning true still lets the options menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
