package soldazo.datagrass.madhyapradeshGK;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import soldazo.datagrass.madhyapradeshGK.adapter.SolvedPaperDBAdapter;
import soldazo.datagrass.madhyapradeshGK.adapter.SolvedQuestionPaperListArrayAdapter;
import soldazo.datagrass.madhyapradeshGK.dataholder.SolvedPaperQuestionsListHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Solved Paper Questions List Activity
 * This Activity Class is used to get the Solved Paper Questions List 
 * The questions List is shown in reverse order
 * The data to be displayed is retrieved from the Database, and is fed 
 * to the custom list Adapter.
 */
public class SolvedPaperQuestionsListActivity extends ListActivity {
	/**
	 * Lists the questions of one solved paper. Tapping a row opens SolvedPaperQuestionViewActivity
	 * at that question.
	 */
	private AdView mAdView;
	private List<SolvedPaperQuestionsListHolder> CurrentAffairsList;
	private SolvedPaperDBAdapter mDbHelper; // Database helper class object
	private TextView   mTitleView;
 	// Position of the paper clicked on the previous screen
 	private int monthsPositionClicked = 0;
   	private Cursor mCursor = null;
   	private String paper_info = null;
   	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.currentaffairs);
		// //Read Intent
		// //get the list clicked position from the previous screen.
		Intent mIntent = getIntent();
		if (null != mIntent) {
			monthsPositionClicked = mIntent.getIntExtra(
					"MonthsListClickedPosition", 0);
			paper_info = mIntent.getStringExtra("PaperName");
		}
		
		// Get the List of Questions from the List based on the position Clicked
		loadQuestionListView(monthsPositionClicked);

		// Rows are shown in reverse database order. The question screen reverses its own rows the
		// same way, so the tapped position maps to the same question there.
		Collections.reverse(CurrentAffairsList);
		mTitleView=findViewById(R.id.textView1);
		mTitleView.setText(paper_info);
		mAdView= findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		mAdView.loadAd(adRequest);
		setListAdapter(new SolvedQuestionPaperListArrayAdapter(this, CurrentAffairsList));
	}
	
	/**
	 * Method to assign the Questions List
	 * This fetches the Questions from the Database
	 * @param positionClicked
	 */
	private void loadQuestionListView(int positionClicked){
		CurrentAffairsList = new ArrayList<SolvedPaperQuestionsListHolder>();
		mDbHelper = new SolvedPaperDBAdapter(this); // Create class object reference
		mDbHelper.createDatabase(); // Create Database
		mDbHelper.open(); // Open Database connection for usage
		// Cursor Object to get the Questions Data based on the position Clicked by the User
		mCursor = mDbHelper.getQuestionListTableCursorData(positionClicked);
		mCursor.moveToFirst();
		// Assign the Questions Data to the object of the List Holder
		while (mCursor.isAfterLast() == false) {
			SolvedPaperQuestionsListHolder cah = new SolvedPaperQuestionsListHolder(
					mCursor.getString(mCursor.getColumnIndex("Questions")));
			CurrentAffairsList.add(cah);
			mCursor.moveToNext();
		}
		mCursor.close();
	}

	/*
	 * Click Listener of Rate button which opens the app's store page.
	 * 
	 * @param View - Button click listener
	 */
	public void onClickRateButton(View v) {
		if (v.getId() == R.id.favorite){
		    try {
				   Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
				   Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				   try {
				      startActivity(goToMarket);
				      
		    	      // Shown only when the store app started without throwing.
		    	      Toast.makeText(SolvedPaperQuestionsListActivity.this, "Please Rate MP GK Application 5 star",  Toast.LENGTH_LONG).show();

				   }catch (ActivityNotFoundException e) {
				      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() +"&hl=en")));
				   }
		    } catch(Exception ex) {
		    	ex.printStackTrace();
		    	}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	protected void onDestroy() {
		super.onDestroy();
		mDbHelper.close();

	}

	//** Questions List item click listener
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		// position indexes the reversed list, matching the index the question screen expects.
		SolvedPaperQuestionsListHolder mCurrentAffairsQuestion = CurrentAffairsList.get(position);
		// Goto QuestionView Activity 
		// Create a new Intent() and send the position clicked by the user from the questions.
		Intent  resultIntent = new Intent(getApplicationContext(), SolvedPaperQuestionViewActivity.class);

		// Send user Selected Questions List position clicked to next activity.
		resultIntent.putExtra("QuestionListClickedPosition", position);
		resultIntent.putExtra("ListCount", l.getCount());
		resultIntent.putExtra("MonthsPositionClicked", monthsPositionClicked);
		// The question screen displays this text for the first question instead of reading it from
		// its own rows.
		resultIntent.putExtra("QuestionClicked", mCurrentAffairsQuestion.getQuestion());
		resultIntent.putExtra("ScreenHeader", paper_info);
		
		

		Log.d("Ques List View Activity", "QuestionClicked " +  mCurrentAffairsQuestion.getQuestion());
		startActivity(resultIntent); // start Question View Activity.
		
	}


}
