package soldazo.datagrass.madhyapradeshGK.storage;

import android.content.Context;

import soldazo.datagrass.madhyapradeshGK.dbhelper.DataBaseHelper;

/**
 * Opens the app's content database as the app starts, so that it is built before the first screen
 * reads it.
 */
public class DbFeedAdapter {
	private final DataBaseHelper mDbHelper;

	public DbFeedAdapter(Context context) {
		mDbHelper = new DataBaseHelper(context, DataBaseHelper.MPGK);
	}

	public void open() {
		mDbHelper.getWritableDatabase();
	}

	public void close() {
		mDbHelper.close();
	}
}
