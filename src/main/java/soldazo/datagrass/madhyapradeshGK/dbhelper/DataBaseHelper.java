package soldazo.datagrass.madhyapradeshGK.dbhelper;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Opens one of the app's databases. On first use the database is built from its script in
 * assets, named after the database with ".sql" added: one SQL statement each, ending in ";" at a
 * line's end.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	/** The questions, quizzes, current affairs, notes and solved papers. */
	public static final String MPGK = "mpgk";

	private final Context mContext;
	private final String mName;

	public DataBaseHelper(Context context, String name) {
		super(context, name, null, 1);
		mContext = context;
		mName = name;
	}

	/** Whether the database is already on the device. */
	public boolean checkDataBase() {
		return mContext.getDatabasePath(mName).exists();
	}

	/** Builds the database from its script unless it is already there. */
	public void createDataBase() throws IOException {
		try {
			getWritableDatabase();
		} catch (SQLException e) {
			throw new IOException("Cannot build database " + mName, e);
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String script;
		try (InputStream in = mContext.getAssets().open(mName + ".sql")) {
			script = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		} catch (IOException e) {
			throw new SQLException("No script for database " + mName, e);
		}
		for (String statement : script.split(";\\s*\n")) {
			if (!statement.trim().isEmpty()) {
				db.execSQL(statement);
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only version 1 exists: there is nothing to upgrade.
	}
}
