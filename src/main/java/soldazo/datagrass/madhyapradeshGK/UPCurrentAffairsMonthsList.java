/*
 * Lists current affairs entries from the database in the reverse of the cursor's order, and opens
 * the question list for an entry when it is tapped. onCreate wires the rate button and loads rows
 * into RajasthanCurrentAffairsMonthsList. It then reverses that list and builds the adapter from
 * it, so tapped positions index the reversed list. Each tap passes the entry's date value on, and
 * the next screen uses it as its query key. onDestroy closes the helper and empties the list.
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

import soldazo.datagrass.madhyapradeshGK.adapter.UPCurrentAffairsMonthsArrayAdapter;
import soldazo.datagrass.madhyapradeshGK.adapter.UPGKDBAdapter;
import soldazo.datagrass.madhyapradeshGK.dataholder.UPCurrentAffairsMonthsHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UPCurrentAffairsMonthsList extends ListActivity {

	private UPGKDBAdapter mDbHelper;
	private Cursor mCursor = null;
	private TextView mTitleView;
	private List<UPCurrentAffairsMonthsHolder> RajasthanCurrentAffairsMonthsList;
	/**
	 * Read from the CategoryListClickedPosition extra, with 0 when absent, and passed to
	 * loadQuestionListView.
	 */
	private int categoryPositionClicked = 0;
	private Button mRateApp;
	private AdView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rajasthan_info);
	
		mRateApp = findViewById(R.id.favorite);
		mRateApp.setOnClickListener(mRateAppButtonClickListener);
        
		Intent intent = getIntent();
		if (intent != null) {
			categoryPositionClicked = intent.getIntExtra("CategoryListClickedPosition",0);
		}

		// Load List View of Questions
		loadQuestionListView(categoryPositionClicked);

		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		
		
		// Show Title on Top
		mTitleView = findViewById(R.id.textView1);
		mTitleView.setText(this.getResources().getString(R.string.mpgkcurrentaffairs));

		// Reversing before the adapter is created keeps the displayed order and the indexes used
		// in onListItemClick the same.
		Collections.reverse(RajasthanCurrentAffairsMonthsList);
		
		// Display List Of Question with Option On Click Listener
		setListAdapter(new UPCurrentAffairsMonthsArrayAdapter(this, RajasthanCurrentAffairsMonthsList));
	   
		
	}

	/**
	 * Replaces the list with one holder per row of the current affairs months table, taking the
	 * currentaffairslist text and the currentaffairsdate integer. On an empty cursor the loop body
	 * never runs. The cursor is closed here, but the helper stays open until onDestroy.
	 */
	private void loadQuestionListView(int positoinClicked){
		RajasthanCurrentAffairsMonthsList =  new ArrayList<UPCurrentAffairsMonthsHolder>();

		mDbHelper = new UPGKDBAdapter(this);
		mDbHelper.createDatabase();
		mDbHelper.open();

		mCursor = mDbHelper.getCurrentAffairsMonthsTableCursorData();

		mCursor.moveToFirst();
		while (mCursor.isAfterLast() == false) {

			RajasthanCurrentAffairsMonthsList.add(new UPCurrentAffairsMonthsHolder(mCursor.getString(mCursor.getColumnIndex("currentaffairslist")), mCursor.getInt(mCursor.getColumnIndex("currentaffairsdate"))));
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
		// Empties the same list the adapter was built from.
		RajasthanCurrentAffairsMonthsList.clear();
	}


	private View.OnClickListener mRateAppButtonClickListener = new View.OnClickListener()
	{
		// Handles only the favorite button. It opens this package's Play Store page through a
		// market URI and shows a toast. When no app handles that URI, it opens a Play Store web
		// page for a fixed package ID. Other exceptions are only printed.
		public void onClick(View v)
		{

			switch (v.getId())
			{
			case R.id.favorite:
			{
				try {
							Uri uri = Uri.parse("market://details?id=" + UPCurrentAffairsMonthsList.this.getApplicationContext().getPackageName());
							Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
							try {
								startActivity(goToMarket);
								Toast.makeText(UPCurrentAffairsMonthsList.this,"Please Rate Uttar Pradesh GK Applicaiton",Toast.LENGTH_LONG).show();
							} catch (ActivityNotFoundException e) {
								//this device does not have the Google Play store software. 
								//Open our store url on the browser:
								startActivity(new Intent(Intent.ACTION_VIEW, 
										Uri.parse("https://play.google.com/store/apps/details?id=com.soldazo.android.uttarpradeshgk&hl=en")));
								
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
		UPCurrentAffairsMonthsHolder mCurrentAffairsQuestion = RajasthanCurrentAffairsMonthsList.get(position);
		Intent intent = new Intent(getApplicationContext(), UPCurrentAffairsQuesListActivity.class);
		// Sends the entry's date value under the position key; UPCurrentAffairsQuesListActivity
		// reads it back as the key for its question query.
		intent.putExtra("QuestionListClickedPosition", mCurrentAffairsQuestion.getDateValue());
		intent.putExtra("ListCount", l.getCount());
		intent.putExtra("QuestionClicked", mCurrentAffairsQuestion.getCategoryList());
		Log.d("Question List View Activity", "QuestionClicked " + mCurrentAffairsQuestion.getCategoryList());
		startActivity(intent);
	}
}
