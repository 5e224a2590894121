/*
 * Shows a list of quiz entries read from the app's bundled database, with an ad banner and a
 * rate-the-app button. onCreate reads the category position from the launching intent, looks up
 * the views, then fills the list from the cursor's "list_text" column before setting the adapter.
 * Tapping a row opens UPGKQuizViewActivity with the row position and the total row count. The
 * database helper opened while loading stays open until onDestroy closes it.
 */
package soldazo.datagrass.madhyapradeshGK;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import soldazo.datagrass.madhyapradeshGK.adapter.UPGKArrayAdapter;
import soldazo.datagrass.madhyapradeshGK.adapter.UPGKDBAdapter;
import soldazo.datagrass.madhyapradeshGK.dataholder.UPGKListHolder;

import java.util.ArrayList;
import java.util.List;

public class UPGKQuizListActivity extends ListActivity {
	private static final String TAG = "com.soldazo.android.uttarpradeshgk.RajasthanGKQuizListActivity";
	private int categoryPositionClicked = 0;
	private List<UPGKListHolder> RajasthanGKList;
	private UPGKDBAdapter mDbHelper;
	private Cursor mCursor = null;
	private Button mRateApp;
	private TextView mHeading;
	private AdView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rajasthan_info);
		Intent intent = getIntent();
		if (null != intent) {
			categoryPositionClicked = intent.getIntExtra(
					"CategoryListClickedPosition", 0);
		}
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mRateApp = findViewById(R.id.favorite);
		mHeading = findViewById(R.id.textView1);
		mRateApp.setOnClickListener(mRateAppButtonClickListener);
		// Must run after mHeading is looked up, since loading also sets the heading, and before
		// the adapter is built, since it creates the list.
		loadQuestionListView(categoryPositionClicked);
		setListAdapter(new UPGKArrayAdapter(this, RajasthanGKList));

	}

	private View.OnClickListener mRateAppButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.favorite:
				try {
					Uri uri = Uri.parse("market://details?id="
							+ UPGKQuizListActivity.this
									.getApplicationContext().getPackageName());
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					try {
						startActivity(goToMarket);
						// The toast appears only if the store app accepted the intent, because a
						// failed start jumps to the catch below.
						Toast.makeText(UPGKQuizListActivity.this,
							"Please Rate MP GK Applicaiton",
							Toast.LENGTH_LONG).show();
					} catch (ActivityNotFoundException e) {
						// Used when no app handles the market scheme, so a browser opens the web
						// store page instead.
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id="
										+ UPGKQuizListActivity.this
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

	/* Show List of Items in ListView Here */
	private void loadQuestionListView(int positionClicked) {
		RajasthanGKList = new ArrayList<UPGKListHolder>();
		/* read the quiz list from DB */
		mDbHelper = new UPGKDBAdapter(this);
		mDbHelper.createDatabase();
		mDbHelper.open();
		mCursor = mDbHelper.getRajasthanGKQuizListCursorData();
		// On an empty result moveToFirst fails and isAfterLast is already true, so the loop is
		// skipped and the list stays empty.
		mCursor.moveToFirst();
		while (mCursor.isAfterLast() == false) {
			RajasthanGKList.add(new UPGKListHolder(mCursor.getString(mCursor
					.getColumnIndex("list_text"))));
			mCursor.moveToNext();
		}
		mCursor.close();
		/*
		 * setting of the main category heading on title bar
		 */
		mHeading.setText("सामान्य ज्ञान:प्रश्नोत्तरी");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true with nothing added shows an empty options menu.
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the helper opened in loadQuestionListView, which is left open for the whole life
		// of the screen.
		mDbHelper.close();

	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		Intent intent = new Intent(getApplicationContext(),
				UPGKQuizViewActivity.class);
		// Send selected items position & listcount which is clicked
		intent.putExtra("QuestionListClickedPosition", position);
		// With 25 rows, the second activity gets ListCount 25 and a position from 0 to 24.
		intent.putExtra("ListCount", l.getCount());
		startActivity(intent);

	}
}
