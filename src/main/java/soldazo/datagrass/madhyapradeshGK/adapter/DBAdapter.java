package soldazo.datagrass.madhyapradeshGK.adapter;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import soldazo.datagrass.madhyapradeshGK.dbhelper.DataBaseHelper;

import java.io.IOException;

/**
 * What the database adapters share: their database's helper, which builds the database on first
 * use, and the open database that their queries read.
 */
public class DBAdapter {
	protected final DataBaseHelper mDbHelper;
	protected SQLiteDatabase mDb;

	public DBAdapter(DataBaseHelper dbHelper) {
		mDbHelper = dbHelper;
	}

	public void createDatabase() {
		try {
			mDbHelper.createDataBase();
		} catch (IOException e) {
			throw new Error("Unable to create database", e);
		}
	}

	public void open() {
		mDb = mDbHelper.getWritableDatabase();
	}

	public void close() {
		mDbHelper.close();
	}

	/** Runs a query of the open database with its int arguments as parameters. */
	protected Cursor query(String sql, int... args) {
		String[] params = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			params[i] = String.valueOf(args[i]);
		}
		return mDb.rawQuery(sql, params);
	}
}
