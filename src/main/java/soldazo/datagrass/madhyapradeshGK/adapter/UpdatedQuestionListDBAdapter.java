/*
 * Opens the downloaded update database read-only, without building it. It returns all its
 * current-affairs rows in order of Id, with the seven columns that
 * UpdateQuestionAndAnswerViewHolder takes. Call open before the query and close after it.
 */
package soldazo.datagrass.madhyapradeshGK.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import soldazo.datagrass.madhyapradeshGK.dbhelper.DataBaseUpdateHelper;

/**
 * Reads the current-affairs questions of the downloaded update database.
 */
public class UpdatedQuestionListDBAdapter {
	private final DataBaseUpdateHelper mDbHelper;
	private SQLiteDatabase mDb;

	public UpdatedQuestionListDBAdapter(Context context) {
		mDbHelper = new DataBaseUpdateHelper(context);
	}

	public void open() {
		// Read-only opening never creates the file, so this throws if the update has not been
		// downloaded yet.
		mDb = mDbHelper.openDataBase();
	}

	public void close() {
		mDb.close();
	}

	public Cursor getQuestionListCursorData() {
		return mDb.rawQuery("SELECT Id, Questions, Answers, Favorite, Options, Type, IntAns FROM currentaffairs ORDER BY Id", null);
	}
}
