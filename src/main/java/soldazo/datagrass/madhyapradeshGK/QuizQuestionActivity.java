/*
 * Runs a ten-question multiple-choice quiz. onCreate picks eleven distinct random row ids from the
 * questionstb table, loads those rows into parallel lists, and then shows one question at a time.
 * mQuestionCount is both the number of the question on screen and its index into every list, and
 * it starts at 1. Tapping an option colours the correct button, and only the first tap on each
 * question can score; the next button moves on until question ten. Back or home opens a
 * performance dialog built from mQuestionCount and correctAnswerCount, and its OK finishes the
 * activity.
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

import soldazo.datagrass.madhyapradeshGK.common.Constants;
import soldazo.datagrass.madhyapradeshGK.questions.UPGkDBCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

public class QuizQuestionActivity extends Activity {
	private static final String TAG = "com.soldazo.android.uttarpradeshgk.QuizQUestionActivity";
	/**
	 * These parallel lists are filled together in setValues, so index i in each one refers to the
	 * same database row.
	 */
	private ArrayList<String> questions = new ArrayList<String>();
	private ArrayList<String> optionone = new ArrayList<String>();
	private ArrayList<String> optiontwo = new ArrayList<String>();
	private ArrayList<String> optionthree = new ArrayList<String>();
	private ArrayList<String> optionfour = new ArrayList<String>();
	private ArrayList<String> correctoption = new ArrayList<String>();
	private ArrayList<Integer> dbID = new ArrayList<Integer>();
	private UPGkDBCategory db = null;
	private Cursor mCursor = null;
	private int recordCount = 0;
	private TextView _mQuestion;
	private TextView _mOptionA;
	private TextView _mOptionB;
	private TextView _mOptionC;
	private TextView _mOptionD;
	private TextView _mCorrectOption;
	private TextView _mCurrentQuesNo;
	private TextView _mTotalQuesNo;
	private Button _btnOptionA;
	private Button _btnOptionB;
	private Button _btnOptionC;
	private Button _btnOptionD;
	/**
	 * Holds the number of the question on screen and also its list index; showQuestionsAndOptions
	 * increments it before reading, so the first question shown is list entry 1.
	 */
	private int mQuestionCount = 0;
	private String correctAns;
	private String optionAText;
	private String optionBText;
	private String optionCText;
	private String optionDText;
	/**
	 * These are the sorted random ids from randomGenerator; iterating a TreeSet yields ascending
	 * ids, so rows are loaded and shown in id order rather than in the order they were drawn.
	 */
	private Set<Integer> set = null;
	private Iterator<Integer> itr = null;
	/**
	 * When next is tapped with this question number on screen, the next button disables itself and
	 * the same tap still shows the following question, so with 9 the last reachable question is
	 * 10.
	 */
	private int nextDisabledAtCount = 9;
	private String number = null;
	private String strMessage = null;
	/**
	 * Goes up at most once per question, guarded by answeredQuestion; the performance dialog turns
	 * it into a percentage out of 10.
	 */
	private int correctAnswerCount = 0;
	// The question number whose first option tap has been scored.
	private int answeredQuestion = 0;
	private AdView mAdView;
	/* 
	 * Overridden Method Of LifeCycle to make Initialization
	 * like Cursor, Button, TextViews, etc..,
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz_question);
		_mQuestion = findViewById(R.id.question);
		_mOptionA = findViewById(R.id.optionone);
		_mOptionB = findViewById(R.id.optiontwo);
		_mOptionC = findViewById(R.id.optionthree);
		_mOptionD = findViewById(R.id.optionfour);
		_mCorrectOption = findViewById(R.id.finalanswertxt);
		_mCurrentQuesNo = findViewById(R.id.currentQuestionNo);
		_mTotalQuesNo = findViewById(R.id.totalQuestionNo);
		_mTotalQuesNo.setText(R.string.questionFormat);
		_btnOptionA = findViewById(R.id.optionAButton);
		_btnOptionB = findViewById(R.id.optionBButton);
		_btnOptionC = findViewById(R.id.optionCButton);
		_btnOptionD = findViewById(R.id.optionDButton);
		mAdView = findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		// The order matters: the lists are cleared, then filled from the database, and only then
		// is the first question shown, which raises mQuestionCount from 0 to 1.
		resetvalues();
		setValues();
		showQuestionsAndOptions();
	}

    @Override
    protected void onStart() {
    	super.onStart();	
    }
    
    @Override
    protected void onRestart() {
    	super.onRestart();
    }

    @Override
    protected void onResume() {
    	super.onResume();
    }

    @Override
    protected void onPause() {
    	super.onPause();
    
    }

    @Override
    protected void onStop() {
    	super.onStop();
    }

    @Override
    protected void onDestroy() {
    	super.onDestroy();
    }
   
    /* 
     * Back Button is clicked, the performance dialog is displayed
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	switch (keyCode) {
    	case KeyEvent.KEYCODE_BACK:
    		// Back and the home button open the same performance dialog, and the quiz stays open
    		// until its OK.
    		removeDialog(Constants.PERFORMANCE_DIALOG);
    		showDialog(Constants.PERFORMANCE_DIALOG);
    		return true;
    	}
    	return super.onKeyDown(keyCode, event);
    }
    
    /* Shows The Next Question With Its Options
     * And Resets All Option Buttons To Disabled
     */
    private void showQuestionsAndOptions() {
    	try {
    		// Because the count is incremented before the lists are read, question n reads list
    		// index n; with eleven loaded entries, questions 1 to 10 use indexes 1 to 10.
    		mQuestionCount++;
    		number = Integer.toString(mQuestionCount);
    		strMessage = getResources().getString(R.string.zero);
    		// The R.string.zero text carries a %d that is replaced with the question number, so
    		// question 3 shows that text with 3 in place of %d.
    		strMessage = strMessage.replace("%d", number);
    		_mCurrentQuesNo.setText(strMessage);
    		// All four buttons return to the disabled look, so the correct and wrong colours of
    		// the previous question do not carry over.
    		_btnOptionA.setBackgroundResource(R.drawable.btn_circle_disable);
    		_btnOptionB.setBackgroundResource(R.drawable.btn_circle_disable);
    		_btnOptionC.setBackgroundResource(R.drawable.btn_circle_disable);
    		_btnOptionD.setBackgroundResource(R.drawable.btn_circle_disable);
    		// The guard compares against the table's row count, not the list size; an index past
    		// the end of the lists throws, the catch below logs it, and the question and option
    		// texts are left unchanged.
    		if(mQuestionCount >= 0 && mQuestionCount <= recordCount) {
    			_mQuestion.setText(questions.get(mQuestionCount));
    			_mOptionA.setText(optionone.get(mQuestionCount));
    			_mOptionB.setText(optiontwo.get(mQuestionCount));
    			_mOptionC.setText(optionthree.get(mQuestionCount));
    			_mOptionD.setText(optionfour.get(mQuestionCount));
    			// The option texts are kept so that option taps and markAnswerButtons can compare
    			// them with the correct answer text.
    			optionAText = optionone.get(mQuestionCount);
    			optionBText = optiontwo.get(mQuestionCount);
    			optionCText = optionthree.get(mQuestionCount);
    			optionDText = optionfour.get(mQuestionCount);
    		}
    		Log.d("COUNT", "pCount: " + mQuestionCount + "recordCount: " +recordCount);
    	} catch(Exception ex) {
    		ex.printStackTrace();
    	}
    }
    
    /* This Method Called When Option Buttons And Other Buttons
     * Is Clciked
     */
    public void onQuizBtnClicked(View v) {
    	switch(v.getId()) {
    	case R.id.homeButton:
    		// This takes the same path as the back key: the dialog is rebuilt with current counts
    		// and the quiz stays open until its OK.
    		removeDialog(Constants.PERFORMANCE_DIALOG);
    		showDialog(Constants.PERFORMANCE_DIALOG);
    		break;
    	case R.id.rateUS:
    		try {
    			// The market: URI opens the store app; if nothing can handle it,
    			// ActivityNotFoundException falls back to the store web page, and in that case the
    			// toast is not shown.
    			Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
    			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
    			try {
    				startActivity(goToMarket);
    				Toast.makeText(this, R.string.rateThisApp, Toast.LENGTH_LONG).show();
    			} catch (ActivityNotFoundException e) {
    				startActivity(new Intent(Intent.ACTION_VIEW, 
    						Uri.parse("https://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName() + "&hl=en")));
    			}
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    		break;
    	case R.id.shareUS:
    		try { 
    			// Sends a plain-text recommendation with the store link through the system
    			// chooser, so the user picks the app that shares it.
    			Intent shareIntent = new Intent(Intent.ACTION_SEND);
    			shareIntent.setType("text/plain");
    			shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
    			String sMessageStrin = "\nLet me recommend you this application\n\n";
    			sMessageStrin = sMessageStrin + "https://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName() + "&hl=en \n\n";
    			shareIntent.putExtra(Intent.EXTRA_TEXT, sMessageStrin);
    			startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    		break;
    	case R.id.nextques:
    		// Clears the counter and the revealed answer, and re-enables the check button that
    		// checkAnswer disabled for the previous question.
    		_mCurrentQuesNo.setText("");
			_mCorrectOption.setText(""); 
			findViewById(R.id.checkAnswer).setEnabled(true);
    		// The comparison runs before showQuestionsAndOptions increments the count, so a tap
    		// while question 9 is on screen disables next and then shows question 10.
    		if(mQuestionCount == nextDisabledAtCount) {
    			findViewById(R.id.nextques).setEnabled(false);
    		}
			showQuestionsAndOptions();
    		break;
    	case R.id.optionAButton:
			// A choice scores when its text equals the stored answer text, so two options with
			// identical text would both score. Only the first tap on a question can score.
			markAnswerButtons();
			// markAnswerButtons has to run first because it sets correctAns; before the first tap,
			// correctAns is null.
			if(correctAns.equals(optionAText) && answeredQuestion != mQuestionCount) {
				correctAnswerCount++;
			}
			// The question number is recorded after scoring, so a second tap on this or any other
			// option of the same question fails the answeredQuestion check.
			answeredQuestion = mQuestionCount;
    		break;
    	case R.id.optionBButton:
    		markAnswerButtons();
    		if(correctAns.equals(optionBText) && answeredQuestion != mQuestionCount) {
				correctAnswerCount++;
			}
			answeredQuestion = mQuestionCount;
    		break;
    	case R.id.optionCButton:
    		markAnswerButtons();
    		if(correctAns.equals(optionCText) && answeredQuestion != mQuestionCount) {
				correctAnswerCount++;
			}
			answeredQuestion = mQuestionCount;
    		break;
    	case R.id.optionDButton:
    		markAnswerButtons();
    		if(correctAns.equals(optionDText) && answeredQuestion != mQuestionCount) {
				correctAnswerCount++;
			}
			answeredQuestion = mQuestionCount;
    		break;
    	case R.id.checkAnswer:
    		// The button stays disabled until next re-enables it, so the answer is revealed only
    		// once per question.
    		findViewById(R.id.checkAnswer).setEnabled(false); 
    		if(mQuestionCount >= 0 && mQuestionCount <= recordCount) {
    			_mCorrectOption.setText(correctoption.get(mQuestionCount));
    		}
    		break;
    	} 
    }
    
    /* Marks the button of the correct option as correct and the others as wrong */
    private void markAnswerButtons() {
    	// Reads the answer text at the current index and compares it with the option texts in
    	// order A to D. The first equal option is coloured correct and the rest wrong. If no
    	// option text equals it, no branch runs and the buttons keep the disabled look set when
    	// the question was shown.
    	correctAns = correctoption.get(mQuestionCount);
		
		if(correctAns.equals(optionAText)) {
			Log.d(TAG, "Option A Selected " + correctAns + " " + optionAText);
			_btnOptionA.setBackgroundResource(R.drawable.ic_btn_circle_correct);
			_btnOptionB.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
			_btnOptionC.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
			_btnOptionD.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
		} 
		else if(correctAns.equals(optionBText)) {
			Log.d(TAG, "Option B Selected " + correctAns + " " + optionBText);
			_btnOptionA.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
			_btnOptionB.setBackgroundResource(R.drawable.ic_btn_circle_correct);
			_btnOptionC.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
			_btnOptionD.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
		}
		else if(correctAns.equals(optionCText)) {
			Log.d(TAG, "Option C Selected " + correctAns + " " + optionCText);
			_btnOptionA.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
			_btnOptionB.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
			_btnOptionC.setBackgroundResource(R.drawable.ic_btn_circle_correct);
			_btnOptionD.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
		}
		else if(correctAns.equals(optionDText)) {
			Log.d(TAG, "Option D Selected " + correctAns + " " +optionDText);
			_btnOptionA.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
			_btnOptionB.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
			_btnOptionC.setBackgroundResource(R.drawable.ic_btn_circle_wrong);
			_btnOptionD.setBackgroundResource(R.drawable.ic_btn_circle_correct);
		}
    }
    
    /* Method Called To Get The Value From Database
     * This Method Calls Randomly To Show The Question And Options
     * in Different Order 
     */
    private void setValues() {
		try {
			// The helper is created only when the static handle is null; the queries below read
			// UPGkDBCategory.mDB, not the db field.
			if (UPGkDBCategory.mDB == null) {
				db = new UPGkDBCategory(getApplicationContext(), "");
			}
			// This first query only counts all rows, and the count sets the range of the random
			// ids.
			mCursor = UPGkDBCategory.mDB.query("questionstb", 
					new String[]{"_id", 
					"questions", 
					"optionone", 
					"optiontwo", 
					"optionthree", 
					"optionfour",
					"correctoption"}, 
					null, 
					null,
					null,
					null,
					null);
			recordCount = mCursor.getCount();
			mCursor.close();
			// With an empty table nothing is loaded, and the lists stay empty.
			if(recordCount > 0) {
				set = randomGenerator(recordCount);
				itr = set.iterator();
				// Runs one single-row query per id; since the id is an Integer, concatenating it
				// gives a selection such as _id = 17.
				while(itr.hasNext()) {
					mCursor = UPGkDBCategory.mDB.query("questionstb", 
							new String[]{"_id", 
							"questions", 
							"optionone", 
							"optiontwo", 
							"optionthree", 
							"optionfour",
							"correctoption"}, 
							"_id = " + String.valueOf(itr.next()), 
							null,
							null,
							null,
							null);
					 // If an id has no row, moveToFirst returns false, the next read throws, and
					 // the outer catch stops loading the remaining ids.
					 mCursor.moveToFirst();
					 dbID.add(mCursor.getInt(mCursor.getColumnIndex("_id")));
					 questions.add(mCursor.getString(mCursor.getColumnIndex("questions")));
					 optionone.add(mCursor.getString(mCursor.getColumnIndex("optionone")));
					 optiontwo.add(mCursor.getString(mCursor.getColumnIndex("optiontwo")));
					 optionthree.add(mCursor.getString(mCursor.getColumnIndex("optionthree")));
					 optionfour.add(mCursor.getString(mCursor.getColumnIndex("optionfour")));
					 correctoption.add(mCursor.getString(mCursor.getColumnIndex("correctoption")));
					 mCursor.close();
				}
				mCursor.close();
			}
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	 	 
	    /* Builds the performance dialog shown when leaving the quiz */
	    @Override
	    protected Dialog onCreateDialog(int id) {
	            Dialog dialog = null;
	            CharSequence title = null;
	            int precentageNumber = 0;
	            String outComeQues = "";
	            switch(id) {
	            case Constants.PERFORMANCE_DIALOG:
	                    title = getString(R.string.performance);
	                    LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	                    View dialogLayout = inflater.inflate(R.layout.performance_dialog, null);
	                    // Each row of the dialog is hidden when its string resource is empty;
	                    // otherwise its %d is replaced with a value.
	                    if(getString(R.string.totalques).equals("")) {
                            TextView childView = dialogLayout.findViewById(R.id.totalques);
                            childView.setVisibility(View.GONE);
                    } else {
                            TextView childView = dialogLayout.findViewById(R.id.totalques);
                            String totalQues = getResources().getString(R.string.totalques);
                            // The total is fixed at 10, which matches the ten questions the next
                            // button can reach.
                            totalQues = totalQues.replace("%d", "10");
                            childView.setText(totalQues);
                    }
                    if(getString(R.string.totalquesattempt).equals("")) {
                            TextView childView = dialogLayout.findViewById(R.id.totalattempt);
                            childView.setVisibility(View.GONE);
                    } else {
                            TextView childView = dialogLayout.findViewById(R.id.totalattempt);
                            String totalattemptQues = getResources().getString(R.string.totalquesattempt);
                            // The attempted count is mQuestionCount, so the question on screen
                            // counts even if none of its options was tapped.
                            String number = Integer.toString(mQuestionCount);
                            totalattemptQues = totalattemptQues.replace("%d", number);
                            childView.setText(totalattemptQues);
                    }
                    if(getString(R.string.totalcorrectanswer).equals("")) {
                            TextView childView = dialogLayout.findViewById(R.id.correctanswer);
                            childView.setVisibility(View.GONE);
                    } else {
                            TextView childView = dialogLayout.findViewById(R.id.correctanswer);
                            String totalcorrectQues = getResources().getString(R.string.totalcorrectanswer);
                            String correctNumber = Integer.toString(correctAnswerCount);
                            totalcorrectQues = totalcorrectQues.replace("%d", correctNumber);
                            childView.setText(totalcorrectQues);
                    }
                    if(getString(R.string.percentagescore).equals("")) {
                            TextView childView = dialogLayout.findViewById(R.id.percentage);
                            childView.setVisibility(View.GONE);
                    } else {
                            TextView childView = dialogLayout.findViewById(R.id.percentage);
                            String totalPrecentageQues = getResources().getString(R.string.percentagescore); 
                            // Uses integer math out of 10 questions: 7 correct gives 7 * 100 / 10
                            // = 70.
                            precentageNumber = correctAnswerCount * 100/10;
                            Log.d("TAG", "precentageNumber " + precentageNumber + "correctAnswerCount" + correctAnswerCount);
                            String precentage = Integer.toString(precentageNumber);
                            precentage = precentage.concat("%");
                            totalPrecentageQues = totalPrecentageQues.replace("%d", precentage);
                            childView.setText(totalPrecentageQues);
                    }
                    if(getString(R.string.outcometext1).equals("") || getString(R.string.outcometext2).equals("")) {
                            TextView childView = dialogLayout.findViewById(R.id.outcome);
                            childView.setVisibility(View.GONE);
                    } else {
                            TextView childView = dialogLayout.findViewById(R.id.outcome);
                            // Bands: 50 or less picks outcometext1, 51 to 100 picks outcometext2.
                            if(precentageNumber <= 25) {
                                    outComeQues = getResources().getString(R.string.outcometext1);
                                    String precentage25 = Integer.toString(precentageNumber);
                                    outComeQues = outComeQues.replace("%d", precentage25);
                                    childView.setText(outComeQues);
                            } else if(precentageNumber > 25 && precentageNumber <= 50) {
                                    outComeQues = getResources().getString(R.string.outcometext1);
                                    String precentage50 = Integer.toString(precentageNumber);
                                    outComeQues = outComeQues.replace("%d", precentage50);
                                    childView.setText(outComeQues);
                            } else if(precentageNumber > 50 && precentageNumber <= 75) {
                                    outComeQues = getResources().getString(R.string.outcometext2);
                                    String precentage75 = Integer.toString(precentageNumber);
                                    outComeQues = outComeQues.replace("%d", precentage75);
                                    childView.setText(outComeQues);
                            } else if(precentageNumber > 75 && precentageNumber <= 100) {
                                    outComeQues = getResources().getString(R.string.outcometext2);
                                    String precentage100 = Integer.toString(precentageNumber);
                                    outComeQues = outComeQues.replace("%d", precentage100);
                                    childView.setText(outComeQues);
                            } else {
                                    outComeQues = getResources().getString(R.string.outcometext1);
                                    String precentage0 = Integer.toString(precentageNumber);
                                    outComeQues = outComeQues.replace("%d", precentage0);
                                    childView.setText(outComeQues);
                            }
                    }
	                AlertDialog.Builder builder=new AlertDialog.Builder(this);
	                builder.setView(dialogLayout)
	                .setTitle(title)
	                .setIcon(R.drawable.ic_menu_info_details)
	                .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int id) {
							 // OK cancels the dialog and finishes the activity, which ends the
							 // quiz; closing the dialog any other way leaves the quiz on screen.
							 dialog.cancel();
							 finish();
							
						}
					});
	                dialog = builder.create();
	                break;
	             
	            }
	            return dialog;
	    }
    		
    /* Method Called To Make The Sorted Set Of Random Row Ids
     * Once The Set Holds More Than 10 Ids It Returns Back
     * To Show The Question And Options
     */
    private Set<Integer> randomGenerator(int pRecordCount) {
    	// Draws until the set holds 11 distinct ids; the set ignores duplicates, so the loop can
    	// take more than 11 draws.
    	Random random = new Random();
    	// TreeSet keeps the ids in ascending order, and setValues loads the rows in that order.
    	Set<Integer> list = new TreeSet<Integer>();
    	while (list.size() <= 10) {
    	    // nextInt(pRecordCount) yields 0 to pRecordCount - 1, so ids run from 1 to
    	    // pRecordCount; with 50 rows that is 1 to 50.
    	    list.add(random.nextInt(pRecordCount) +1);
    	}
    	// This loop only logs the chosen ids and does not change the set.
    	Iterator<Integer> itr = list.iterator();
    	while(itr.hasNext()) {
    		Log.d(TAG, "INDEX is : " + String.valueOf(itr.next()));
    	}
    	return list;
    }
    
    /* Clears The Question And Option Lists
     * Mainly Called in OnCreate
     */
    private void resetvalues() {
    	// Empties the lists before setValues appends to them, so rows are not added twice to the
    	// same lists.
    	questions.clear();
    	optionone.clear();
    	optiontwo.clear();
    	optionthree.clear();
    	optionfour.clear();
    	dbID.clear();
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
