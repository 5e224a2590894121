/*
 * Runs a timed multiple-choice quiz. onCreate loads every question row for the chosen list
 * position into an in-memory list, shows the first question and opens the rules dialog. That
 * dialog's OK button starts a ten-minute countdown. Option taps go to onQuizBtnClicked, which
 * reveals the answer through markAnswerButtons and counts a correct first tap, while the Next
 * button moves mDisplayQuestionNumber through the list. The performance dialog reads the shared
 * 1-based number and correctAnswerCount when the quiz ends on the last question or on the back
 * key, and its OK finishes the activity.
 */
package soldazo.datagrass.madhyapradeshGK;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import soldazo.datagrass.madhyapradeshGK.adapter.UPGKDBAdapter;
import soldazo.datagrass.madhyapradeshGK.common.Constants;
import soldazo.datagrass.madhyapradeshGK.dataholder.UPGKQuestionAndAnswerViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Questions live only in the list built in onCreate; the database is read once and closed in
 * onStop, so every later screen update reads from the list, not the cursor.
 */
public class UPGKQuizViewActivity extends Activity {

    private static final String TAG = "com.soldazo.android.uttarpradeshgk.RajasthanGKQuizActivity";
    /**
     * Holds every row of the query in cursor order; index i is shown as question number i + 1.
     */
    private List<UPGKQuestionAndAnswerViewHolder> RajasthanGKQuestionsAnsAnswerList;
    /**
     * Arrives as a 0-based list position and is incremented once in onCreate before the query, so
     * position 0 queries with 1.
     */
    private int positionClicked = 0;
    private int questionCount = 0;
    private String mSetQuestionCount = null;
    private UPGKDBAdapter mDbHelper;
    private Cursor mCursor = null;
    private String questionClicked = null;
    private int categoryQuestionClicked = 0;
    private String answerClicked = null;
    private String Header = null;
    /**
     * Number of rows loaded; it is the last valid question number and the denominator of the
     * on-screen counter.
     */
    private int recordCount = 0;
    /**
     * Raised only by onQuizBtnClicked and read by the performance dialog; nothing resets it while
     * the activity lives.
     */
    private int correctAnswerCount = 0;
    private TextView mQuestionText = null;
    private TextView mCountDownTimer = null;
    private TextView mOptionText = null;
    private TextView mAnswerText = null;
    private TextView mCountText = null;
    private TextView mHeaderText = null;
    private Button mNextButton = null;
    private Button mHomeButton = null;
    private Button mShareButton = null;
    private Button mFavCheckButton = null;
    private Button mReportQuestion = null;
    private Button _btnOptionA;
    private Button _btnOptionB;
    private Button _btnOptionC;
    private Button _btnOptionD;
    /**
     * Reused buffer: the on-screen text with letter prefixes, or the options joined without
     * prefixes for share and report.
     */
    private String mOptions = null;
    private Set<Integer> set = null;
    private Iterator<Integer> itr = null;
    /**
     * 1-based number of the question on screen; the list index is this minus one.
     */
    private int mDisplayQuestionNumber = 1;
    // The question number whose first option tap has been scored.
    private int mAnsweredQuestionNumber = 0;
    private AdView mAdView;
    /**
     * Row currently displayed; onStop sets it to null and onResume reloads it from the list.
     */
    private UPGKQuestionAndAnswerViewHolder mQuestionList = null;
    private CountDownTimer countDownTimer;
    /**
     * Countdown length and the remaining time below which the clock blinks; startTimer sets both.
     */
    private long totalTimeCountInMilliseconds;
    private long timeBlinkInMilliseconds;
    /**
     * Flips on each tick inside the last 30 seconds, so the clock alternates visible and invisible
     * every 500 ms.
     */
    private boolean blink;

    /**
     * Reads the launch extras, loads the questions, binds views and listeners, then shows question
     * 1 and the rules dialog; the timer waits for that dialog's OK rather than starting here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rajasthan_gk_quiz);

        // Missing extras fall back to 0 or null; of these values only positionClicked feeds the
        // query below.
        Intent intent = getIntent();
        if (intent != null) {
            positionClicked = intent.getIntExtra("QuestionListClickedPosition", 0);
            questionCount = intent.getIntExtra("ListCount", 0);
            categoryQuestionClicked = intent.getIntExtra("CategoryListClicked", 0);
            answerClicked = intent.getStringExtra("AnswerClicked");
            Header = intent.getStringExtra("ScreenHeader");


        }
        RajasthanGKQuestionsAnsAnswerList = new ArrayList<UPGKQuestionAndAnswerViewHolder>();

        mDbHelper = new UPGKDBAdapter(this);
        // The database is created and opened before the query; onStop closes it again.
        mDbHelper.createDatabase();
        mDbHelper.open();
        positionClicked = positionClicked + 1;
        mCursor = mDbHelper.getRajasthanGKQuizCursorData(positionClicked);
        // The query must return at least one row: with none, the loop adds nothing and the get of
        // index 0 below throws IndexOutOfBoundsException.
        mCursor.moveToFirst();

        recordCount = mCursor.getCount();
        // Copies each row's text, answer number and four options; the cursor is closed right
        // after, so the list is the only copy used later.
        while (!mCursor.isAfterLast()) {
            RajasthanGKQuestionsAnsAnswerList.add(new UPGKQuestionAndAnswerViewHolder(mCursor.getString(mCursor.getColumnIndex("q_text")),
                    mCursor.getInt(mCursor.getColumnIndex("q_answer")),
                    mCursor.getString(mCursor.getColumnIndex("q_option1")),
                    mCursor.getString(mCursor.getColumnIndex("q_option2")),
                    mCursor.getString(mCursor.getColumnIndex("q_option3")),
                    mCursor.getString(mCursor.getColumnIndex("q_option4"))));
            mCursor.moveToNext();
        }
        mCursor.close();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a banner ad into the layout's ad view with a default request.
        mAdView.loadAd(adRequest);

        mQuestionText = findViewById(R.id.txt1);
        mOptionText = findViewById(R.id.txt2);
        mCountText = findViewById(R.id.txt3);
        mCountDownTimer = findViewById(R.id.tvTimeCount);
        mAnswerText = findViewById(R.id.txt4);

        mNextButton = findViewById(R.id.btn3);
        mShareButton = findViewById(R.id.share);
        mFavCheckButton = findViewById(R.id.favCheck);
        mReportQuestion = findViewById(R.id.home);
        _btnOptionA = findViewById(R.id.optionAButton);
        _btnOptionB = findViewById(R.id.optionBButton);
        _btnOptionC = findViewById(R.id.optionCButton);
        _btnOptionD = findViewById(R.id.optionDButton);
        mHeaderText = findViewById(R.id.catName);

        // These four buttons share one listener that switches on the view id; the option buttons
        // are not registered here and are handled by onQuizBtnClicked.
        mNextButton.setOnClickListener(onButtonClickListener);

        mShareButton.setOnClickListener(onButtonClickListener);

        mFavCheckButton.setOnClickListener(onButtonClickListener);

        mReportQuestion.setOnClickListener(onButtonClickListener);

        // Shows question 1 with its counter, for example 1/20 when 20 rows were loaded.
        mQuestionList = RajasthanGKQuestionsAnsAnswerList.get(mDisplayQuestionNumber - 1);
        mOptions = "A: " + mQuestionList.getOption1() + "B: " + mQuestionList.getOption2() + "C: " + mQuestionList.getOption3() + "D: " + mQuestionList.getOption4();
        mOptionText.setText(mOptions);
        mQuestionText.setText("Question: " + mQuestionList.getQuestion());
        mHeaderText.setText("\u092a\u094d\u0930\u0936\u094d\u0928\u094b\u0924\u094d\u0924\u0930\u0940");
        mSetQuestionCount = Integer.toString(mDisplayQuestionNumber);
        mCountText.setText(mSetQuestionCount + "/" + recordCount);
        // First showing of the rules dialog; it is not removed first, so onCreateDialog builds it
        // on this call.
        showDialog(Constants.QUIZ_ALERT_DIALOG);
        // All four options start in the disabled style until an answer is revealed.
        _btnOptionA.setBackgroundResource(R.drawable.btn_circle_disable);
        _btnOptionB.setBackgroundResource(R.drawable.btn_circle_disable);
        _btnOptionC.setBackgroundResource(R.drawable.btn_circle_disable);
        _btnOptionD.setBackgroundResource(R.drawable.btn_circle_disable);
    }

    /**
     * Builds and starts a ten-minute CountDownTimer that ticks every 500 ms. Each tick writes the
     * remaining time as mm:ss; inside the last 30 seconds it also applies the blink style and
     * toggles visibility.
     */
    private void startTimer() {
        totalTimeCountInMilliseconds = 10 * 60 * 1000;

        // 30 sec
        timeBlinkInMilliseconds = 30 * 1000;

        countDownTimer = new CountDownTimer(totalTimeCountInMilliseconds, 500) { // 10
            // minutes

            public void onTick(long leftTimeInMilliseconds) {
                // Whole seconds left, truncated: 125900 ms gives 125, shown below as 02:05.
                long seconds = leftTimeInMilliseconds / 1000;

                // Below 30000 ms the style is reapplied on every tick and blink decides the
                // visibility.
                if (leftTimeInMilliseconds < timeBlinkInMilliseconds) {
                    mCountDownTimer.setTextAppearance(getApplicationContext(),
                            R.style.blinkText);
                    // change the style of the textview

                    if (blink) {

                        mCountDownTimer.setVisibility(View.VISIBLE);

                        // if blink is true, textview will be visible
                    } else {
                        mCountDownTimer.setVisibility(View.INVISIBLE);

                    }

                    blink = !blink; // toggle
                }
                mCountDownTimer.setText(String.format("%02d", seconds / 60) + ":"
                        + String.format("%02d", seconds % 60));

            }

            // The clock is made visible in case the last tick hid it; the quiz itself is not ended
            // here.
            public void onFinish() {
                mCountDownTimer.setText("Time up!");
                mCountDownTimer.setVisibility(View.VISIBLE);
            }

        }.start();

    }

    /**
     * Dispatches the Next, rate, share and report buttons by view id; the outer catch prints any
     * exception from a branch instead of letting it propagate.
     */
    private View.OnClickListener onButtonClickListener = new View.OnClickListener() {

        public void onClick(View v) {
            try {


                switch (v.getId()) {
                    case R.id.btn3:
                        // Next on the last question opens the summary instead of advancing: with
                        // 20 rows, Next on 19 shows 20 and Next on 20 shows the summary.
                        if (mDisplayQuestionNumber == recordCount) {
                            // Removing first forces onCreateDialog to rebuild the summary with the
                            // current score.
                            removeDialog(Constants.PERFORMANCE_DIALOG);
                            showDialog(Constants.PERFORMANCE_DIALOG);
                        } else {


                            if (recordCount > mDisplayQuestionNumber) {
                                // Advances the 1-based number; the list index used below is one
                                // less.
                                mDisplayQuestionNumber++;
                                mNextButton.setEnabled(true);
                            } else {

                                mNextButton.setEnabled(false);

                            }


                            mQuestionList = RajasthanGKQuestionsAnsAnswerList.get(mDisplayQuestionNumber - 1);

                            mQuestionText.setText("Question: " + mQuestionList.getQuestion());
                            mOptions = "A: " + mQuestionList.getOption1() + "B: " + mQuestionList.getOption2() + "C: " + mQuestionList.getOption3() + "D: " + mQuestionList.getOption4();
                            mOptionText.setText(mOptions);
                            // Clears the revealed answer; the four resets below return the options
                            // to the disabled style, so the new question starts unanswered.
                            mAnswerText.setText("Answer: ");
                            mSetQuestionCount = Integer.toString(mDisplayQuestionNumber);
                            mCountText.setText(mSetQuestionCount + "/" + recordCount);
                            Log.d("TAG", "btn2 positionClicked " + positionClicked + "QuestionsList.get(positionClicked) " + mQuestionList.getQuestion() + " " + mQuestionList.getAnswer());

                            _btnOptionA.setBackgroundResource(R.drawable.btn_circle_disable);
                            _btnOptionB.setBackgroundResource(R.drawable.btn_circle_disable);
                            _btnOptionC.setBackgroundResource(R.drawable.btn_circle_disable);
                            _btnOptionD.setBackgroundResource(R.drawable.btn_circle_disable);

                        }
                        break;
                    // Opens the store page through the market scheme and falls back to the web
                    // page if no app handles it; the toast shows only when the first start
                    // succeeds.
                    case R.id.favCheck:
                        try {
                            Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            try {
                                startActivity(goToMarket);
                                Toast.makeText(UPGKQuizViewActivity.this, "Please Rate MP GK Applicaiton", Toast.LENGTH_LONG).show();
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.quizapp&hl=en")));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.share:
                        try {
                            // Options are joined without separators, and the answer appended below
                            // is the stored number 1 to 4, not the option text.
                            mOptions = mQuestionList.getOption1() + mQuestionList.getOption2() + mQuestionList.getOption3() + mQuestionList.getOption4();
                            String mQuestionAndAnswer = "Question: "
                                    + mQuestionList.getQuestion() + " "
                                    + mOptions + " Answer: "
                                    + mQuestionList.getAnswer();
                            // Appends the store link built from this app's package name.
                            mQuestionAndAnswer = mQuestionAndAnswer + " https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "&hl=en";
                            // Plain-text send through a chooser; any exception is printed and the
                            // tap has no further effect.
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                            intent.putExtra(Intent.EXTRA_SUBJECT,
                                    "MP GK");
                            intent.putExtra(Intent.EXTRA_TEXT,
                                    mQuestionAndAnswer);
                            startActivity(Intent
                                    .createChooser(intent, "How do you want to share?"));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // The button with id home is the report button: it composes an email with the
                    // current question, its joined options and its answer number.
                    case R.id.home:
                        try {
                            mOptions = mQuestionList.getOption1() + mQuestionList.getOption2() + mQuestionList.getOption3() + mQuestionList.getOption4();
                            Intent mReportInent = new Intent(Intent.ACTION_SEND);
                            mReportInent.setType("message/rfc822");
                            mReportInent.putExtra(Intent.EXTRA_EMAIL,
                                    new String[]{"feedback@example.com"});
                            mReportInent.putExtra(Intent.EXTRA_SUBJECT,
                                    "MP GK question and Answer is not correct");
                            mReportInent.putExtra(
                                    Intent.EXTRA_TEXT,
                                    "Question: "
                                            + mQuestionList.getQuestion()
                                            + " Options: " + mOptions
                                            + " Answer: "
                                            + mQuestionList.getAnswer());
                            try {
                                startActivity(Intent.createChooser(mReportInent,
                                        "Send mail..."));
                            } catch (android.content.ActivityNotFoundException ex) {
                                // Shown when no activity can take the mail chooser.
                                Toast.makeText(
                                        UPGKQuizViewActivity.this,
                                        "There are no email clients installed.",
                                        Toast.LENGTH_SHORT).show();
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

    /**
     * When the last number is already displayed, any option tap ends the quiz with the performance
     * dialog. Otherwise the answer is revealed and the score is checked; only the first tap on a
     * question can score. Options A to D match answer values 1 to 4.
     */
    public void onQuizBtnClicked(View v) {
        // A tap while the last number is displayed neither reveals nor scores; the summary is
        // removed first so it is rebuilt with the current count.
        if (mDisplayQuestionNumber == recordCount) {
            removeDialog(Constants.PERFORMANCE_DIALOG);
            showDialog(Constants.PERFORMANCE_DIALOG);
        } else {
            switch (v.getId()) {
                case R.id.optionAButton:
                    markAnswerButtons();
                    // Example: on question 3 with answer 1, a first tap on A raises the count, and
                    // a second tap finds mAnsweredQuestionNumber equal to 3 and adds nothing; a
                    // first tap on B followed by A scores nothing.
                    if (mQuestionList.getAnswer() == 1 && mAnsweredQuestionNumber != mDisplayQuestionNumber)
                        correctAnswerCount++;
                    break;
                case R.id.optionBButton:
                    markAnswerButtons();
                    if (mQuestionList.getAnswer() == 2 && mAnsweredQuestionNumber != mDisplayQuestionNumber)
                        correctAnswerCount++;
                    break;
                case R.id.optionCButton:
                    markAnswerButtons();
                    if (mQuestionList.getAnswer() == 3 && mAnsweredQuestionNumber != mDisplayQuestionNumber)
                        correctAnswerCount++;
                    break;
                case R.id.optionDButton:
                    markAnswerButtons();
                    if (mQuestionList.getAnswer() == 4 && mAnsweredQuestionNumber != mDisplayQuestionNumber)
                        correctAnswerCount++;
                    break;
                default:
                    break;
            }
            // Set after any tap, right or wrong, which closes scoring for this question until Next
            // changes the number.
            mAnsweredQuestionNumber = mDisplayQuestionNumber;
        }
    }


    /**
     * Colours the buttons by the stored answer, not by the tapped button: the correct option gets
     * the correct style, the other three the wrong style, and the answer text shows that option.
     * An answer outside 1 to 4 leaves the buttons as they were and shows Answer: null.
     */
    private void markAnswerButtons() {
        String mAnswer = null;
        switch (mQuestionList.getAnswer()) {
            case 1:
                _btnOptionA.setBackgroundResource(R.drawable.ic_btn_circle_correct);
                _btnOptionB.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
                _btnOptionC.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
                _btnOptionD.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
                mAnswer = mQuestionList.getOption1();
                break;
            case 2:
                _btnOptionA.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
                _btnOptionB.setBackgroundResource(R.drawable.ic_btn_circle_correct);
                _btnOptionC.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
                _btnOptionD.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
                mAnswer = mQuestionList.getOption2();
                break;
            case 3:
                _btnOptionA.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
                _btnOptionB.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
                _btnOptionC.setBackgroundResource(R.drawable.ic_btn_circle_correct);
                _btnOptionD.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
                mAnswer = mQuestionList.getOption3();
                break;
            case 4:
                _btnOptionA.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
                _btnOptionB.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
                _btnOptionC.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
                _btnOptionD.setBackgroundResource(R.drawable.ic_btn_circle_correct);
                mAnswer = mQuestionList.getOption4();
                break;

            default:
                break;
        }
        mAnswerText.setText("Answer: " + mAnswer);
    }

    /**
     * Cancels the countdown so no tick writes to the view after the activity is gone; the timer is
     * null if the rules dialog's OK was never pressed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Also runs right after onCreate, when the list already holds at least one row.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onStop drops the question on screen; the options, Share and Report read it again.
        mQuestionList = RajasthanGKQuestionsAnsAnswerList.get(mDisplayQuestionNumber - 1);
    }

    /**
     * Closes the database and drops the references; the question list stays, so onResume can
     * restore mQuestionList without a new query.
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
     * Returning true consumes back, so the key never finishes the activity directly; other keys
     * fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        switch (keyCode) {
            // The back key shows the performance dialog and keeps the quiz open until its OK.
            case KeyEvent.KEYCODE_BACK:
                removeDialog(Constants.PERFORMANCE_DIALOG);
                showDialog(Constants.PERFORMANCE_DIALOG);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true without adding items, so no menu entries are contributed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Managed dialogs are built here once per id and reused by later showDialog calls with the
     * same id; the summary is removed before each showing, so it is built with the current score.
     * Id 1 is the performance summary and id 2 is the rules notice.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        // Stays null for an id not handled below.
        Dialog dialog = null;
        switch (id) {
            case Constants.PERFORMANCE_DIALOG:
                // Stays 0 when the percentage row is hidden, which sends the outcome row to
                // outcometext1.
                int precentageNumber = 0;
                CharSequence title = getString(R.string.performance);
                LayoutInflater inflater = (LayoutInflater) this
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialogLayout = inflater.inflate(R.layout.performance_dialog,
                        null);
                // Rows whose text resource is empty are hidden
                if (getString(R.string.totalques).equals(""))
                    dialogLayout.findViewById(R.id.totalques).setVisibility(
                            View.GONE);
                else {
                    TextView t = dialogLayout
                            .findViewById(R.id.totalques);
                    String totalQues = getResources().getString(R.string.totalques);
                    // The total row always shows 20, whatever recordCount is.
                    totalQues = totalQues.replace("%d", "20");
                    t.setText(totalQues);
                }
                if (getString(R.string.totalquesattempt).equals(""))
                    dialogLayout.findViewById(R.id.totalattempt).setVisibility(
                            View.GONE);
                else {
                    TextView t = dialogLayout
                            .findViewById(R.id.totalattempt);
                    String totalattemptQues = getResources().getString(R.string.totalquesattempt);
                    // The attempted row uses the number on screen, so backing out on question 5
                    // reports 5 whether or not it was answered.
                    String number = Integer.toString(mDisplayQuestionNumber);
                    totalattemptQues = totalattemptQues.replace("%d", number);
                    t.setText(totalattemptQues);
                }
                if (getString(R.string.totalcorrectanswer).equals(""))
                    dialogLayout.findViewById(R.id.correctanswer).setVisibility(
                            View.GONE);
                else {
                    TextView t = dialogLayout
                            .findViewById(R.id.correctanswer);
                    String totalcorrectQues = getResources().getString(R.string.totalcorrectanswer);
                    String correctNumber = Integer.toString(correctAnswerCount);
                    totalcorrectQues = totalcorrectQues.replace("%d", correctNumber);
                    t.setText(totalcorrectQues);
                }
                if (getString(R.string.percentagescore).equals(""))
                    dialogLayout.findViewById(R.id.percentage).setVisibility(
                            View.GONE);
                else {
                    TextView t = dialogLayout
                            .findViewById(R.id.percentage);
                    String totalPrecentageQues = getResources().getString(R.string.percentagescore);
                    // The percentage is taken out of 20 with integer division: 7 correct gives 700
                    // / 20 = 35, shown as 35%.
                    precentageNumber = (correctAnswerCount * 100) / 20;
                    Log.d("TAG", "precentageNumber " + precentageNumber + "correctAnswerCount" + correctAnswerCount);
                    String precentage = Integer.toString(precentageNumber);
                    precentage = precentage.concat("%");
                    totalPrecentageQues = totalPrecentageQues.replace("%d", precentage);
                    t.setText(totalPrecentageQues);
                }
                // The outcome row is hidden if either outcome text is empty.
                if (getString(R.string.outcometext1).equals("") || getString(R.string.outcometext2).equals(""))
                    dialogLayout.findViewById(R.id.outcome).setVisibility(
                            View.GONE);
                else {
                    TextView t = dialogLayout
                            .findViewById(R.id.outcome);
                    // Scores up to 50 use outcometext1, and 51 to 100 use outcometext2.
                    if (precentageNumber <= 25) {
                        String outComeQues = getResources().getString(R.string.outcometext1);
                        String precentage25 = Integer.toString(precentageNumber);
                        outComeQues = outComeQues.replace("%d", precentage25);
                        t.setText(outComeQues);
                    } else if (precentageNumber <= 50) {
                        String outComeQues = getResources().getString(R.string.outcometext1);
                        String precentage50 = Integer.toString(precentageNumber);
                        outComeQues = outComeQues.replace("%d", precentage50);
                        t.setText(outComeQues);
                    } else if (precentageNumber <= 75) {
                        String outComeQues = getResources().getString(R.string.outcometext2);
                        String precentage75 = Integer.toString(precentageNumber);
                        outComeQues = outComeQues.replace("%d", precentage75);
                        t.setText(outComeQues);
                    } else if (precentageNumber <= 100) {
                        String outComeQues = getResources().getString(R.string.outcometext2);
                        String precentage100 = Integer.toString(precentageNumber);
                        outComeQues = outComeQues.replace("%d", precentage100);
                        t.setText(outComeQues);
                    } else {
                        // Reached only above 100, which needs more than 20 correct answers.
                        String outComeQues = getResources().getString(R.string.outcometext1);
                        String precentage0 = Integer.toString(precentageNumber);
                        outComeQues = outComeQues.replace("%d", precentage0);
                        t.setText(outComeQues);
                    }
                }


			

			/* Creating the AlertDialog object */
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(dialogLayout).setTitle(title)
                        .setIcon(R.drawable.ic_menu_info_details)
                        .setNeutralButton(R.string.ok,

                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Cancels the dialog and finishes the activity, so OK
                                        // always ends the quiz; onDestroy then stops the timer.
                                        dialog.cancel();
                                        UPGKQuizViewActivity.this.finish();
                                    }
                                });
                dialog = builder.create();
                break;
            // The rules notice reuses the summary layout and writes the rules text into its
            // correctanswer row only.
            case Constants.QUIZ_ALERT_DIALOG:
                title = getString(R.string.quizinfo);
                inflater = (LayoutInflater) this
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                dialogLayout = inflater.inflate(R.layout.performance_dialog,
                        null);
                String totalattemptQues = getResources().getString(R.string.rules);
                TextView t = dialogLayout
                        .findViewById(R.id.correctanswer);
                t.setText(totalattemptQues);
			

			/* Creating the AlertDialog object */
                builder = new AlertDialog.Builder(this);
                builder.setView(dialogLayout).setTitle(title)
                        .setIcon(R.drawable.ic_menu_info_details)
                        .setNeutralButton(R.string.ok,

                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        // Starts the countdown, so the clock stays unset until the
                                        // rules are confirmed.
                                        startTimer();
                                    }
                                });
                dialog = builder.create();
                break;
        }

        return dialog;
    }

}
