/*
 * Shows a splash layout while preferences are prepared, then opens OptionMenuActivity and finishes
 * itself after a delay read from preferences. onCreate ensures a unique ID and default preference
 * values, and sets the starting feed and the startup-dialog flags. It then posts
 * mPendingLauncherRunnable on mHandler, and onDestroy removes that runnable.
 */
package soldazo.datagrass.madhyapradeshGK;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import soldazo.datagrass.madhyapradeshGK.storage.DbFeedAdapter;
import soldazo.datagrass.madhyapradeshGK.storage.SharedPreferencesHelper;

public class SplashScreenActivity extends Activity {

	public static String TAG = "com.soldazo.android.uttarpradeshgk.SplashScreenActivity";

	private final Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			/* setup unique ID */
			if (SharedPreferencesHelper.getUniqueId(this) == null) {
				SharedPreferencesHelper.setUniqueId(this);
			}

			/**
			 * load preferences and read initial channel
			 */
			PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
			// Copies the configured start channel into the tab feed ID, so each run of this screen
			// resets the feed selection to the start channel.
			SharedPreferencesHelper.setPrefTabFeedId(this, SharedPreferencesHelper.getPrefStartChannel(this));

			/**
			 * Set app startup preferences
			 */
			if (SharedPreferencesHelper.showPrefStartupDialogOnUpdate(this) && SharedPreferencesHelper.isNewUpdate(this)) {

				// This branch needs both the show-on-update setting and a new update; it sets the
				// update dialog flag and clears the install flag. Any other case only clears the
				// update flag.
				SharedPreferencesHelper.setPrefStartupDialogOnUpdate(this, true);
				SharedPreferencesHelper.setPrefStartupDialogOnInstall(this, false);
			} else {
				SharedPreferencesHelper.setPrefStartupDialogOnUpdate(this, false);
			}

			setContentView(R.layout.splash_screen);

			// If an exception is thrown earlier in this block, the runnable is never posted and
			// the splash does not move on.
			mHandler.postDelayed(mPendingLauncherRunnable, SharedPreferencesHelper.getSplashDuration(this));
		} catch (Exception e) {
			e.printStackTrace();
		}

	} // onCreate

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Back during the splash delay leaves the app, and the menu is then not opened.
		mHandler.removeCallbacks(mPendingLauncherRunnable);
	}

	private final Runnable mPendingLauncherRunnable = new Runnable() {
		public void run() {
			DbFeedAdapter mDbFeedAdapter = new DbFeedAdapter(SplashScreenActivity.this);
			mDbFeedAdapter.open();
			final Intent intent = new Intent(SplashScreenActivity.this, OptionMenuActivity.class);
			startActivity(intent);
			mDbFeedAdapter.close();
			// Finishing removes the splash from the back stack, so Back from the menu does not
			// return here.
			finish();
		}
	};

}
