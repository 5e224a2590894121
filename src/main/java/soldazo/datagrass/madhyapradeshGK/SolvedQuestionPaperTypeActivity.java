/*
 * Shows the solved paper types for one group chosen on the previous screen, and opens a type's
 * questions when its row is tapped. onCreate reads the group index from the intent and
 * loadQuestionListView fills CurrentAffairsMonthsList from the solved-paper database. That same
 * list backs the adapter and onListItemClick, so a row position indexes it directly. The database
 * helper stays open until onDestroy closes it.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import soldazo.datagrass.madhyapradeshGK.adapter.SolvedPaperDBAdapter;
import soldazo.datagrass.madhyapradeshGK.adapter.SolvedQuestionPaperTypeArrayAdapter;
import soldazo.datagrass.madhyapradeshGK.dataholder.SolvedQuestionPaperTypeHolder;

import java.util.ArrayList;
import java.util.List;

public class SolvedQuestionPaperTypeActivity extends ListActivity {

	private SolvedPaperDBAdapter mDbHelper;
	private Cursor mCursor = null;
	private TextView mTitleView;
	private List<SolvedQuestionPaperTypeHolder> CurrentAffairsMonthsList;
	/**
	 * Group index from the MonthsListClickedPosition extra; it stays 0 when the extra is absent.
	 */
	private int monthsPositionClicked = 0;
	private AdView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.current_affairs_month_list);
        
		Intent intent = getIntent();
		if (intent != null) {
			monthsPositionClicked = intent.getIntExtra("MonthsListClickedPosition",0);
		}

		// Load List View of Questions
		loadQuestionListView(monthsPositionClicked);

		// Show Title on Top
		mTitleView = findViewById(R.id.textView1);
		mTitleView.setText(this.getResources().getString(R.string.solvedexampaper));

		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// Display List Of Question with Option On Click Listener
		setListAdapter(new SolvedQuestionPaperTypeArrayAdapter(this, CurrentAffairsMonthsList));

	}

	/**
	 * Replaces CurrentAffairsMonthsList with one holder per row returned for the index, reading
	 * the Months, Type and QuestionType columns. It must run before the adapter is set in
	 * onCreate, because the adapter is built from the list assigned here.
	 */
	private void loadQuestionListView(int positoinClicked){
		CurrentAffairsMonthsList =  new ArrayList<SolvedQuestionPaperTypeHolder>();

		mDbHelper = new SolvedPaperDBAdapter(this);
		mDbHelper.createDatabase();
		mDbHelper.open();

		mCursor = mDbHelper.getSolvedPaperTypeTableCursorData(positoinClicked);

		// On an empty cursor moveToFirst fails and isAfterLast is already true, so nothing is
		// added and an empty list is shown.
		mCursor.moveToFirst();
		while (mCursor.isAfterLast() == false) {

			CurrentAffairsMonthsList.add(new SolvedQuestionPaperTypeHolder(mCursor.getString(mCursor.getColumnIndex("Months")), mCursor.getInt(mCursor.getColumnIndex("Type")), mCursor.getInt(mCursor.getColumnIndex("QuestionType"))));
			mCursor.moveToNext();              
		}

		// Only the cursor is closed here; the helper stays open until onDestroy.
		mCursor.close();
	}

	/**
	 * Acts only for the view with id favorite. It opens this package's Play Store page through a
	 * market URI and shows a toast. When no app handles that URI, it opens the listing on the Play
	 * Store website instead. Any other exception is only printed.
	 */
	public void onClickRateButton(View v){
		if (v.getId() == R.id.favorite) {

			try {
				Uri uri = Uri.parse("market://details?id=" + this.getApplicationContext().getPackageName());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(goToMarket);
					Toast.makeText(this,"Please Rate MP GK Application 5 star",Toast.LENGTH_LONG).show();
				} catch (ActivityNotFoundException e) {
					//this device does not have the Google Play store software. 
					startActivity(new Intent(Intent.ACTION_VIEW, 
							Uri.parse("https://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName()+ "&hl=en")));

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds no items; returning true still lets the menu be shown.
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mDbHelper.close();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The adapter shows this list in the same order, so position indexes it directly.
		SolvedQuestionPaperTypeHolder mCurrentAffairsQuestion = CurrentAffairsMonthsList.get(position);
		Intent intent = new Intent(getApplicationContext(),SolvedPaperQuestionsListActivity.class);
		// The extra name is reused, but its value here is the row's QuestionType, not a list
		// position.
		intent.putExtra("MonthsListClickedPosition", mCurrentAffairsQuestion.getQuestionType());
		
		intent.putExtra("PaperName", getResources().getString(R.string.solvedexampaper));
		
		Log.d("MonListViewActivity", "MonthsListPosition " + mCurrentAffairsQuestion.getQuestion());
		startActivity(intent);
	}
}
