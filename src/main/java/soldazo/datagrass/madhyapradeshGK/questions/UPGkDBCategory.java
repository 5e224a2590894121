package soldazo.datagrass.madhyapradeshGK.questions;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import soldazo.datagrass.madhyapradeshGK.common.Constants;
import soldazo.datagrass.madhyapradeshGK.dbhelper.DataBaseHelper;

/**
 * The practice-question database of a category (Constants.DB_NAME followed by the category; ""
 * is the general one), with its table questionstb. Creating it opens it in mDB, which the
 * practice and quiz screens read.
 */
public class UPGkDBCategory extends DataBaseHelper {
	public static SQLiteDatabase mDB;

	public UPGkDBCategory(Context context, String category) {
		super(context, Constants.DB_NAME + category);
		mDB = getWritableDatabase();
	}
}
