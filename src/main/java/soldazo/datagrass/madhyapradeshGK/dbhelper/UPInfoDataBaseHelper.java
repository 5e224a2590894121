package soldazo.datagrass.madhyapradeshGK.dbhelper;

import android.content.Context;

/**
 * The MP history database: the headers and their pages.
 */
public class UPInfoDataBaseHelper extends DataBaseHelper {
	public static final String DB_NAME = "mpinfo";

	public UPInfoDataBaseHelper(Context context) {
		super(context, DB_NAME);
	}
}
