/*
 * Reads the separate history database, which is built from its own script. The headers are listed
 * first; a tapped header's header_id then selects its pages in order of _id. open must precede
 * both queries.
 */
package soldazo.datagrass.madhyapradeshGK.adapter;

import android.content.Context;
import android.database.Cursor;

import soldazo.datagrass.madhyapradeshGK.dbhelper.UPInfoDataBaseHelper;

/**
 * Reads the MP history headers and their pages.
 */
public class UPInfoDBAdapter extends DBAdapter {

	public UPInfoDBAdapter(Context context) {
		super(new UPInfoDataBaseHelper(context));
	}

	public Cursor getRajasthanInformationTableCursorData() {
		return query("SELECT header, header_id FROM information ORDER BY header_id");
	}

	public Cursor getDescriptionTableCursorData(int headerId) {
		return query("SELECT data, header_id FROM description WHERE header_id = ? ORDER BY _id", headerId);
	}
}
