/*
 * Opens the downloaded update file read-only from the app's databases folder. Unlike the other
 * helpers, it neither builds nor versions that file. Each call opens a new connection, which the
 * caller closes.
 */
package soldazo.datagrass.madhyapradeshGK.dbhelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens the update database that SampleSchedulingService downloads into the databases folder.
 */
public class DataBaseUpdateHelper {
	public static final String DB_NAME = "computerUpdated.sqlite";

	private final Context mContext;

	public DataBaseUpdateHelper(Context context) {
		mContext = context;
	}

	public SQLiteDatabase openDataBase() {
		return SQLiteDatabase.openDatabase(mContext.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
	}
}
