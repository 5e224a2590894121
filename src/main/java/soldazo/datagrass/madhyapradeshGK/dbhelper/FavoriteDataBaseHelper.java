package soldazo.datagrass.madhyapradeshGK.dbhelper;

import android.content.Context;

/**
 * The favourites database: the questions the user has marked.
 */
public class FavoriteDataBaseHelper extends DataBaseHelper {
	public static final String DB_NAME = "favorites";

	public FavoriteDataBaseHelper(Context context) {
		super(context, DB_NAME);
	}
}
