/*
 * Wraps the default shared preferences in static getters and setters keyed by the PREF constants.
 * Each call fetches the preferences anew from the context it is given. Setters write with apply,
 * so a change is visible in memory at once and saved to disk in the background. isNewUpdate both
 * reads and writes, so it returns true only on its first call for a given version code.
 */
package soldazo.datagrass.madhyapradeshGK.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import soldazo.datagrass.madhyapradeshGK.common.Constants;

import java.util.UUID;

/**
 * The app's settings, kept in the default shared preferences. The defaults of the settings come
 * from res/xml/preferences.xml.
 */
public class SharedPreferencesHelper {
	public static final String PREF_UNIQUE_ID = "pref_unique_id";
	public static final String PREF_START_CHANNEL = "pref_start_channel";
	public static final String PREF_TAB_FEED_ID = "pref_tab_feed_id";
	public static final String PREF_STARTUP_DIALOG_ON_UPDATE = "pref_startup_dialog_on_update";
	public static final String PREF_STARTUP_DIALOG_ON_INSTALL = "pref_startup_dialog_on_install";
	public static final String PREF_SPLASH_DURATION = "pref_splash_duration";

	private static SharedPreferences prefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static String getUniqueId(Context context) {
		// Null until setUniqueId has been called.
		return prefs(context).getString(PREF_UNIQUE_ID, null);
	}

	public static void setUniqueId(Context context) {
		// Each call stores a new random UUID that replaces any earlier one, so calling it again
		// changes the id.
		prefs(context).edit().putString(PREF_UNIQUE_ID, UUID.randomUUID().toString()).apply();
	}

	public static String getPrefStartChannel(Context context) {
		return prefs(context).getString(PREF_START_CHANNEL, null);
	}

	public static void setPrefTabFeedId(Context context, String feedId) {
		prefs(context).edit().putString(PREF_TAB_FEED_ID, feedId).apply();
	}

	public static boolean showPrefStartupDialogOnUpdate(Context context) {
		// False when the key has never been written.
		return prefs(context).getBoolean(PREF_STARTUP_DIALOG_ON_UPDATE, false);
	}

	/** Whether this version of the app runs for the first time; it is then noted as seen. */
	public static boolean isNewUpdate(Context context) {
		int versionCode;
		try {
			versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// When the package's info cannot be read, the version is treated as not new.
			return false;
		}
		// -1 is the default when nothing is stored, so a fresh install counts as new. For example,
		// with 5 stored and version 6 running, the method stores 6 and returns true.
		if (prefs(context).getInt(Constants.APP_VERSION_NUMBER, -1) == versionCode) {
			return false;
		}
		prefs(context).edit().putInt(Constants.APP_VERSION_NUMBER, versionCode).apply();
		return true;
	}

	public static void setPrefStartupDialogOnUpdate(Context context, boolean show) {
		prefs(context).edit().putBoolean(PREF_STARTUP_DIALOG_ON_UPDATE, show).apply();
	}

	public static void setPrefStartupDialogOnInstall(Context context, boolean show) {
		prefs(context).edit().putBoolean(PREF_STARTUP_DIALOG_ON_INSTALL, show).apply();
	}

	/** How long the splash screen shows, in milliseconds. */
	public static long getSplashDuration(Context context) {
		// The value is stored as a string and parsed here. A missing value gives 0, and text that
		// is not a number throws NumberFormatException.
		return Long.parseLong(prefs(context).getString(PREF_SPLASH_DURATION, "0"));
	}
}
