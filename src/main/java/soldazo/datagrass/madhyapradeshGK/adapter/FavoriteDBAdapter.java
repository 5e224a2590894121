package soldazo.datagrass.madhyapradeshGK.adapter;

import android.content.ContentValues;
import android.content.Context;

import soldazo.datagrass.madhyapradeshGK.dbhelper.FavoriteDataBaseHelper;

/**
 * Stores the questions that the user marks as favourite.
 */
public class FavoriteDBAdapter extends DBAdapter {

	public FavoriteDBAdapter(Context context) {
		super(new FavoriteDataBaseHelper(context));
	}

	/** Called without open(): opens the database itself. */
	public void addRow(String question, String answer, boolean favorite, String options) {
		ContentValues values = new ContentValues();
		values.put("Questions", question);
		values.put("Answers", answer);
		values.put("Favorite", favorite ? 1 : 0);
		values.put("Options", options);
		mDbHelper.getWritableDatabase().insert("favorite", null, values);
		mDbHelper.close();
	}
}
