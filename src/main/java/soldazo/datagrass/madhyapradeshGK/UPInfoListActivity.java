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

import soldazo.datagrass.madhyapradeshGK.adapter.UPInfoArrayAdapter;
import soldazo.datagrass.madhyapradeshGK.adapter.UPInfoDBAdapter;
import soldazo.datagrass.madhyapradeshGK.dataholder.UPInfoListHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*This Class holds the functionality of Loading Rajasthan Information List or Headers
 * It pulls the data from Rajasthan Info Database on Screen Creation.
 * In a Listview, it shows List of Headers from Database*/
public class UPInfoListActivity extends ListActivity {
	//We show a list of headers or categories by using a List
	private List<UPInfoListHolder> RajasthanInfoList;

	/**
	 * Defaults to 0 when the extra is missing.
	 */
	private int categoryPositionClicked = 0;
	private UPInfoDBAdapter mDbHelper;
	//We show a list of data from database using Cursor
	private Cursor mCursor = null;
	private Button mRateApp;
	private TextView mTitleView;
	private AdView mAdView;

	/* Method Name: OnCreate
	 * Creating or Initialization of components, UI elements
	*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Any failure skips the remaining setup steps and is only printed, so the screen can be
		// left partly set up.
		try {
			setContentView(R.layout.rajasthan_info);
			Intent intent = getIntent();
			//While Intent is not NULL, 
			if (null != intent) {
				//Get the Position from previous Activity
				categoryPositionClicked = intent.getIntExtra(
						"CategoryListClickedPosition", 0);
			}
			/* Load the list of headers from the Rajasthan_Info_Table */
			loadQuestionListView(categoryPositionClicked);

			mRateApp = findViewById(R.id.favorite);
			mRateApp.setOnClickListener(mRateAppButtonClickListener);
			mAdView = findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			mTitleView = findViewById(R.id.textView1);
			mTitleView.setText(getResources().getString(R.string.mpgkhistory));
			// Rows are shown in the reverse of cursor order. onListItemClick indexes this same
			// reversed list, so a tap position matches the row on screen.
			Collections.reverse(RajasthanInfoList);
			// The adapter is given the list only after the reverse, so it shows the reversed
			// order.
			setListAdapter(new UPInfoArrayAdapter(this, RajasthanInfoList));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/* Rate MP GK */
	private View.OnClickListener mRateAppButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.favorite:
				try {
					Uri uri = Uri.parse("market://details?id="
							+ UPInfoListActivity.this.getApplicationContext().getPackageName());
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					try {
						startActivity(goToMarket);
						Toast.makeText(UPInfoListActivity.this,
							"Please Rate MP GK Applicaiton",
							Toast.LENGTH_LONG).show();
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id="
										+ UPInfoListActivity.this
										.getApplicationContext().getPackageName()
										+ "&hl=en")));
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
		}
	};

	/*Method Name: loadQuestionListView
	  *Shows a list of Categories that is shown on Screen or Activity
	  */
	private void loadQuestionListView(int positionClicked) {
		try {
			// The list is created before any database call, so a later failure leaves it empty or
			// partly filled rather than null.
			RajasthanInfoList = new ArrayList<UPInfoListHolder>();
			/* read the header list from DB */
			mDbHelper = new UPInfoDBAdapter(this);
			mDbHelper.createDatabase();
			mDbHelper.open();
			mCursor = mDbHelper.getRajasthanInformationTableCursorData();
			mCursor.moveToFirst();
			while (mCursor.isAfterLast() == false) {
				// Each row keeps its header text and its header_id; the next screen queries
				// description rows by that id.
				RajasthanInfoList.add(new UPInfoListHolder(mCursor.getString(mCursor
						.getColumnIndex("header")), 
						mCursor.getInt(mCursor
								.getColumnIndex("header_id"))));
				mCursor.moveToNext();
			}
			mCursor.close();
			// The cursor and helper are closed once the rows are copied; the list outlives them.
			mDbHelper.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// position indexes the reversed list, the same order the adapter shows.
		UPInfoListHolder mRajasthanInfo = RajasthanInfoList
				.get(position);

		// The value sent as QuestionListClickedPosition comes from getDateValue, not from the list
		// position. The view screen uses it as the header id for its query.
		Intent intent = new Intent(getApplicationContext(),
				UPInfoViewActivity.class);
		/* Send the Header_Id of the selected item */
		intent.putExtra("QuestionListClickedPosition",
				mRajasthanInfo.getDateValue());
		/* Sent the total number of items in ListView */
		intent.putExtra("ListCount", l.getCount());
		// The header text becomes the title of the next screen.
		intent.putExtra("QuestionClicked", mRajasthanInfo.getQuestion());

		Log.d("Question List View Activity", "QuestionClicked "
				+ mRajasthanInfo.getQuestion());
		startActivity(intent);
	}
}
