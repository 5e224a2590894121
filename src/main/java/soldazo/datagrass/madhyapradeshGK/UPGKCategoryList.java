/*
 * Lists the quiz categories stored in the database and opens the chosen one. onCreate copies every
 * category row (name and id) from the helper's cursor into a list and hands that list to an array
 * adapter, so the list must be filled before setListAdapter runs. Tapping a row starts
 * UPGKListActivity with the row position, the list size, the category name and the category id as
 * extras. The rate button opens the store page, and the database helper stays open until
 * onDestroy.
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

import soldazo.datagrass.madhyapradeshGK.adapter.UPGKCategoryArrayAdapter;
import soldazo.datagrass.madhyapradeshGK.adapter.UPGKDBAdapter;
import soldazo.datagrass.madhyapradeshGK.dataholder.UPGKCategoryHolder;

import java.util.ArrayList;
import java.util.List;

public class UPGKCategoryList extends ListActivity {
	private List<UPGKCategoryHolder> RajasthanGKList = null;
	private UPGKDBAdapter mDbHelper;
	private int categoryPositionClicked = 0;
	private Cursor mCursor = null;
	private Button mRateApp = null;
	private TextView mTitleView;
	private AdView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rajasthan_info);
		Intent intent = getIntent();
		if (intent != null)
			categoryPositionClicked = intent.getIntExtra(
					"CategoryListClickedPosition", 0);
		loadQuestionListView(categoryPositionClicked);
		mRateApp = findViewById(R.id.favorite);
		mRateApp.setOnClickListener(mRateAppButtonClickListener);
		mAdView = findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		mTitleView = findViewById(R.id.textView1);
		mTitleView.setText(getResources().getString(R.string.mpgk));
		// The adapter shows RajasthanGKList in its stored order, so a tapped row's position
		// indexes that same list in onListItemClick.
		setListAdapter(new UPGKCategoryArrayAdapter(this, RajasthanGKList));
	}

	private void loadQuestionListView(int positionClicked) {
		RajasthanGKList = new ArrayList<UPGKCategoryHolder>();
		mDbHelper = new UPGKDBAdapter(this);
		mDbHelper.createDatabase();
		mDbHelper.open();
		// Load all categories from the database
		mCursor = mDbHelper.getRajasthanGKCategoryCursorData();
		// The moveToFirst and isAfterLast loop adds one holder per row; an empty table leaves an
		// empty list and an empty screen.
		mCursor.moveToFirst();
		while (mCursor.isAfterLast() == false) {
			RajasthanGKList
					.add(new UPGKCategoryHolder(mCursor.getString(mCursor
							.getColumnIndex("category_list")),
							mCursor.getInt(mCursor
									.getColumnIndex("category_id"))));
			mCursor.moveToNext();
		}
		// Only the cursor is closed here; the helper stays open until onDestroy closes it.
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

	private View.OnClickListener mRateAppButtonClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.favorite:

				try {
					// The store app is tried first through a market URI. If no activity handles
					// it, the ActivityNotFoundException branch opens the same page as a web URL,
					// and any other failure is printed and ignored. The toast shows only after the
					// store app starts.
					Uri uri = Uri.parse("market://details?id="
							+ getApplicationContext().getPackageName());
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					try {
						startActivity(goToMarket);
						Toast.makeText(UPGKCategoryList.this,
								"Please Rate Madhya Pradesh GK Applicaiton",
								Toast.LENGTH_LONG).show();
					} catch (ActivityNotFoundException e) {
						startActivity((new Intent(Intent.ACTION_VIEW, Uri
								.parse("https://play.google.com/store/apps/details?id="
										+ getApplicationContext()
												.getPackageName() + "&hl=en"))));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			default:
				break;
			}
		}

	};

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The position indexes RajasthanGKList directly. ListCount is l.getCount(), the number of
		// rows in the list view, so with 12 categories a tap on the third row sends position 2 and
		// count 12.
		UPGKCategoryHolder mCurrentAffairsQuestion = RajasthanGKList
				.get(position);
		Intent intent = new Intent(getApplicationContext(),
				UPGKListActivity.class);
		intent.putExtra("QuestionListClickedPosition", position);
		intent.putExtra("ListCount", l.getCount());
		intent.putExtra("QuestionClicked",
				mCurrentAffairsQuestion.getCategoryList());
		intent.putExtra("CategoryClicked",
				mCurrentAffairsQuestion.getCategoryId());
		Log.d("Question List View Activity",
				"QuestionClicked " + mCurrentAffairsQuestion.getCategoryList());
		startActivity(intent);

	}
}
