/*
 * Lists the current affairs questions stored for one key received from the months list, in the
 * reverse of the cursor's order. Tapping a question opens it in UPCurrentAffairsQuesViewActivity.
 * onCreate reads the key, and loadQuestionListView fills CurrentAffairsList through UPGKDBAdapter.
 * The list is reversed and then handed to the adapter, so tap positions index the reversed list.
 * The database helper stays open until onDestroy.
 */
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
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import soldazo.datagrass.madhyapradeshGK.adapter.QuestionListArrayAdapter;
import soldazo.datagrass.madhyapradeshGK.adapter.UPGKDBAdapter;
import soldazo.datagrass.madhyapradeshGK.dataholder.QuestionListHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UPCurrentAffairsQuesListActivity extends ListActivity {

	private UPGKDBAdapter mDbHelper;
	private Cursor mCursor = null;
	private TextView mTitleView;
	private List<QuestionListHolder> CurrentAffairsList;
	/**
	 * Query key from the QuestionListClickedPosition extra, which the months list fills with an
	 * entry's date value. It is 0 when the extra is absent, and it is passed on again when a
	 * question is opened.
	 */
	private int monthsPositionClicked = 0;
	private Button mRateApp;
	private AdView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rajasthan_info);
	
		
		Intent intent = getIntent();
		if (intent != null) {
			monthsPositionClicked = intent.getIntExtra("QuestionListClickedPosition",0);
		}

		// Load List View of Questions
		loadQuestionListView(monthsPositionClicked);

		// Reversed before the adapter is built, so the shown order and the indexes in
		// onListItemClick agree.
		Collections.reverse(CurrentAffairsList);
		
		mRateApp = findViewById(R.id.favorite);
		mRateApp.setOnClickListener(mRateAppButtonClickListener);
        
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		
		// Show Title on Top
		mTitleView = findViewById(R.id.textView1);
		mTitleView.setText("उत्तर प्रदेश करंट अफेयर्स");

		// Display List Of Question with Option On Click Listener
		setListAdapter(new QuestionListArrayAdapter(this, CurrentAffairsList));
	   
		
	}

	/**
	 * Fills CurrentAffairsList with one holder per row returned for the key, using only the
	 * Questions column; an empty cursor leaves the list empty. The cursor is closed after the
	 * loop, but the helper is not.
	 */
	private void loadQuestionListView(int positoinClicked){
		CurrentAffairsList =  new ArrayList<QuestionListHolder>();

		mDbHelper = new UPGKDBAdapter(this);
		mDbHelper.createDatabase();
		mDbHelper.open();

		mCursor = mDbHelper.getQuestionListCursorData(positoinClicked);

		mCursor.moveToFirst();
		while (mCursor.isAfterLast() == false) {

			CurrentAffairsList.add(new QuestionListHolder(mCursor.getString(mCursor.getColumnIndex("Questions"))));
			mCursor.moveToNext();              
		}

		mCursor.close();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mDbHelper.close();
	}


	private View.OnClickListener mRateAppButtonClickListener = new View.OnClickListener()
	{
		// Only the favorite button acts. It opens this package's Play Store page through a market
		// URI and shows a toast, or the Play Store website when no app handles that URI. Other
		// exceptions are only printed.
		public void onClick(View v)
		{

			switch (v.getId())
			{
			case R.id.favorite:
			{
				try {
							Uri uri = Uri.parse("market://details?id=" + UPCurrentAffairsQuesListActivity.this.getApplicationContext().getPackageName());
							Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
							try {
								startActivity(goToMarket);
								Toast.makeText(UPCurrentAffairsQuesListActivity.this,"Please Rate MP GK Applicaiton",Toast.LENGTH_LONG).show();
							} catch (ActivityNotFoundException e) {
								//this device does not have the Google Play store software. 
								startActivity(new Intent(Intent.ACTION_VIEW, 
										Uri.parse("https://play.google.com/store/apps/details?id=" + UPCurrentAffairsQuesListActivity.this.getApplicationContext().getPackageName()+ "&hl=en")));
								
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					break;
				}
			}
		}
	};
	
	
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		QuestionListHolder mCurrentAffairsQuestion = CurrentAffairsList.get(position);
		Intent intent = new Intent(getApplicationContext(), UPCurrentAffairsQuesViewActivity.class);
		// The same extra name now carries the tapped row's index in the reversed list, while the
		// query key goes under MonthsPositionClicked. For example, with 10 questions, tapping the
		// top row sends 0, which is the last row the cursor returned.
		intent.putExtra("QuestionListClickedPosition", position);
		intent.putExtra("ListCount", l.getCount());
		intent.putExtra("MonthsPositionClicked", monthsPositionClicked);
		intent.putExtra("QuestionClicked", mCurrentAffairsQuestion.getQuestion());
		Log.d("QuesListViewActivity", "QuestionClicked " + mCurrentAffairsQuestion.getQuestion());
		startActivity(intent);
	}
}
