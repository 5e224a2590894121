/*
 * Runs a multiple-choice quiz over every row of the "questionstb" table, showing one question and
 * its four options at a time, with previous/next buttons, a reveal-answer button, a jump-to-number
 * dialog, share, rate and home actions, and a banner ad. onCreate empties the lists, loads them in
 * one cursor pass through setValues, then shows index 0. After that every move changes
 * mQuestionCount and passes the new index to showQuestionsAndOptions. The lists are parallel:
 * index i in each one holds the same row, in cursor order. The ad view is paused, resumed and
 * destroyed alongside the activity.
 */
package soldazo.datagrass.madhyapradeshGK;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import soldazo.datagrass.madhyapradeshGK.questions.UPGkDBCategory;

import java.util.ArrayList;

public class QuestionsActivity extends Activity {
    private TextView _mQuestion ;
    private TextView _mOptionA ;
    private TextView _mOptionB ;
    private TextView _mOptionC ;
    private TextView _mOptionD ;
    private TextView _mQuesCount ;
    private TextView _mTotalQuesCount ;
    private TextView _mCorrectOption;
    private AdView mAdView;

    /**
     * Parallel lists filled by setValues, where position i in each list belongs to the same
     * database row, so they must always be appended together and in the same order.
     */
    private ArrayList<String> questions = new ArrayList<>();
    private ArrayList<String> optionone = new ArrayList<>();
    private ArrayList<String> optiontwo = new ArrayList<>();
    private ArrayList<String> optionthree = new ArrayList<>();
    private ArrayList<String> optionfour = new ArrayList<>();
    private ArrayList<String> correctoption = new ArrayList<>();
    /**
     * Holds the _id of each loaded row at the same index as its question.
     */
    private ArrayList<Integer> dbID = new ArrayList<>();
    /**
     * Used only inside setValues and closed there once the rows are copied into the lists.
     */
    private Cursor cursor = null;
    /**
     * Number of rows the query returned; the last valid index is recordCount - 1, which the next
     * button and the jump dialog use as their bound.
     */
    private int recordCount =0;
    /**
     * Zero-based index of the question on screen; the label and the jump dialog use 1-based
     * numbers and convert.
     */
    private int mQuestionCount=0;
    private String strQuesMessage = null;
    private String strTotalQuesMessage = null;
    private String mQuesNumber = null;
    private String mTotalQuesNumber = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);

        _mQuestion = findViewById(R.id.question);
        _mOptionA = findViewById(R.id.optionone);
        _mOptionB = findViewById(R.id.optiontwo);
        _mOptionC = findViewById(R.id.optionthree);
        _mOptionD = findViewById(R.id.optionfour);
        _mQuesCount = findViewById(R.id.currentQuestionNo);
        _mTotalQuesCount = findViewById(R.id.totalQuestionNo);
        _mCorrectOption = findViewById(R.id.finalanswertxt);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Order matters: the lists are emptied and then loaded before the first question is shown,
        // and recordCount is only known after setValues, so the total label is built last.
        resetvalues();
        setValues();
        showQuestionsAndOptions(mQuestionCount);
        mTotalQuesNumber = Integer.toString(recordCount);
        // The R.string.zero resource acts as a template whose "%d" is swapped by plain string
        // replacement, not String.format; with 50 rows the label reads the template with "50" in
        // place of "%d".
        strTotalQuesMessage =getResources().getString(R.string.zero);
        strTotalQuesMessage = strTotalQuesMessage.replace("%d",mTotalQuesNumber);

        _mTotalQuesCount.setText(strTotalQuesMessage);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
    // Called before the activity is destroyed
    @Override
    protected void onDestroy() {
        // The ad view's destroy, resume and pause calls mirror the activity's own lifecycle
        // callbacks.
        mAdView.destroy();
        super.onDestroy();
    }

    // Called when returning to the activity
    @Override
    protected void onResume() {
        mAdView.resume();
        super.onResume();
    }

    // Called when leaving the activity
    @Override
    protected void onPause() {
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returns true without inflating a menu, so this activity adds no menu items.
        return true;
    }
    /**
     * Sets the 1-based number label for index pCount, then fills the question and four option
     * views from the lists at that index; for example pCount 0 shows label "1" and the first row.
     * The label is written before the lookups, and any exception is caught and printed, leaving
     * the text views with whatever they held before.
     */
    private void showQuestionsAndOptions(int pCount) {
        try {
            mQuesNumber = Integer.toString(pCount + 1);
            strQuesMessage = getResources().getString(R.string.zero);
            strQuesMessage = strQuesMessage.replace("%d",mQuesNumber);
            _mQuesCount.setText(strQuesMessage);
            if (pCount>=0 && pCount<=recordCount) {
                _mQuestion.setText(questions.get(pCount));
                _mOptionA.setText(optionone.get(pCount));
                _mOptionB.setText(optiontwo.get(pCount));
                _mOptionC.setText(optionthree.get(pCount));
                _mOptionD.setText(optionfour.get(pCount));
            }
            Log.d("COUNT","pCount: "+pCount+"recordCount: "+recordCount);

        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * One click handler for several buttons, choosing the action by the clicked view's id.
     */
    public void onBtnClicked(View v) {
        switch (v.getId()) {
            case R.id.prevques:
                // At the first question the press only disables the prev button; otherwise it
                // steps back one, re-enables both buttons and clears the shown answer so it
                // doesn't linger on a different question.
                if (mQuestionCount == 0) {
                    findViewById(R.id.prevques).setEnabled(false);
                } else {
                    findViewById(R.id.nextques).setEnabled(true);
                    findViewById(R.id.prevques).setEnabled(true);
                    mQuestionCount--;
                    _mCorrectOption.setText("");
                    showQuestionsAndOptions(mQuestionCount);
                }
                break;
            case R.id.nextques:
                // recordCount - 1 is the last index; with 50 rows, pressing next at index 49
                // disables the button instead of advancing.
                if (mQuestionCount == recordCount-1) {
                    findViewById(R.id.nextques).setEnabled(false);
                } else {
                    findViewById(R.id.prevques).setEnabled(true);
                    findViewById(R.id.nextques).setEnabled(true);
                    mQuestionCount++;
                    _mCorrectOption.setText("");
                    showQuestionsAndOptions(mQuestionCount);

                }
                break;
            case R.id.showanswerbtn:
                // Shows the stored answer for the current index; it stays visible until a
                // navigation clears it.
                if (mQuestionCount >= 0 && mQuestionCount <= recordCount) {
                    _mCorrectOption.setText(correctoption.get(mQuestionCount));
                }
                break;
            case R.id.shareUS:
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    String sMessageStrin = "\nLet me recommend you this application\n\n";
                    // The link is built from the installed package name, so it follows whatever
                    // package id the app runs under.
                    sMessageStrin = sMessageStrin + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "&hl=en \n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, sMessageStrin);
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.homeButton:
                finish();
                break;
            case R.id.rateUS:
                try {
                    // The market: scheme needs a store app to handle it; if no activity accepts
                    // it, ActivityNotFoundException triggers a fallback that opens the web store
                    // page. The toast only appears when the first launch succeeds.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(goToMarket);
                        Toast.makeText(this, R.string.rateThisApp, Toast.LENGTH_LONG).show();
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "&hl=en")));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.searchquesbtn:
                AlertDialog.Builder mAlert = new AlertDialog.Builder(this);
                mAlert.setTitle("Jump to question");
                mAlert.setMessage("Enter question number you want to see:");
                mAlert.setIcon(R.drawable.ic_menu_info_details);
                final EditText jumpToQues = new EditText(this);
                // The phone input type gives a numeric keypad, but the text is still parsed, so a
                // non-numeric entry throws NumberFormatException, which the catch below prints and
                // nothing changes.
                jumpToQues.setInputType(InputType.TYPE_CLASS_PHONE);
                mAlert.setView(jumpToQues);

                mAlert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            int mQuesNo;
                            String mEnterText = jumpToQues.getText().toString();
                            mQuesNo = Integer.parseInt(mEnterText);
                            // Only 1 to recordCount is accepted; with 50 rows, entering 0 or 51
                            // shows the toast and keeps the current question.
                            if (mQuesNo > recordCount || mQuesNo < 1) {
                                Toast.makeText(getApplicationContext(), "Entered value exceeds more then available questions", Toast.LENGTH_SHORT).show();
                            } else {
                                // Converts the 1-based entry to a zero-based index; both branches
                                // of the following if set mQuestionCount to that same index.
                                mQuesNo--;
                                if (mQuesNo == 0) {
                                    mQuestionCount = 0;
                                } else
                                    mQuestionCount = mQuesNo;

                                _mCorrectOption.setText("");
                                showQuestionsAndOptions(mQuesNo);
                                // Button states are recomputed from scratch because a jump can
                                // land anywhere: index 0 disables prev, the last index disables
                                // next, and anything between enables both.
                                if (mQuestionCount <= 0) {
                                    findViewById(R.id.prevques).setEnabled(false);
                                    findViewById(R.id.nextques).setEnabled(true);
                                } else if (mQuestionCount == recordCount - 1) {
                                    findViewById(R.id.prevques).setEnabled(true);
                                    findViewById(R.id.nextques).setEnabled(false);
                                } else {
                                    findViewById(R.id.prevques).setEnabled(true);
                                    findViewById(R.id.nextques).setEnabled(true);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Does nothing; pressing a dialog button dismisses the dialog by default.
                mAlert.setNegativeButton("Cancle", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                mAlert.show();
                break;
            default:
                break;
        }
    }

    /**
     * Queries the listed columns of every row in "questionstb" through the static database handle
     * on UPGkDBCategory, with no filter or ordering, and appends each row to all seven lists.
     * recordCount comes from the cursor before the loop. Any exception is caught and printed, so
     * the lists may hold only the rows read so far.
     */
    private void setValues() {
        try {
            cursor = UPGkDBCategory.mDB.query("questionstb", new String[]{"_id", "questions", "optionone", "optiontwo", "optionthree", "optionfour", "correctoption"}, null, null, null, null, null);
            recordCount = cursor.getCount();
            // On an empty cursor moveToFirst fails and isAfterLast reports true, so the loop never
            // runs and the lists stay empty.
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                // Column indexes are looked up by name for every row.
                dbID.add(cursor.getInt(cursor.getColumnIndex("_id")));
                questions.add(cursor.getString(cursor.getColumnIndex("questions")));
                optionone.add(cursor.getString(cursor.getColumnIndex("optionone")));
                optiontwo.add(cursor.getString(cursor.getColumnIndex("optiontwo")));
                optionthree.add(cursor.getString(cursor.getColumnIndex("optionthree")));
                optionfour.add(cursor.getString(cursor.getColumnIndex("optionfour")));
                correctoption.add(cursor.getString(cursor.getColumnIndex("correctoption")));

                cursor.moveToNext();
            }
            // Closed after copying, so from here on the lists are the only source of question
            // data.
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Empties the question, option and id lists so that a load appends onto empty lists instead of
     * stacking onto old entries.
     */
    private void resetvalues() {
        questions.clear();
        optionone.clear();
        optiontwo.clear();
        optionthree.clear();
        optionfour.clear();
        dbID.clear();
    }

}
