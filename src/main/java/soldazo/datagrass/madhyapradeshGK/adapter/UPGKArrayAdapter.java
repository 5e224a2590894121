/*
 * Binds quiz or category question rows to the platform's one-line list item, showing the text that
 * the holder's inherited toString returns.
 */
package soldazo.datagrass.madhyapradeshGK.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import soldazo.datagrass.madhyapradeshGK.dataholder.UPGKListHolder;

import java.util.List;

/** Shows each row by its text. */
public class UPGKArrayAdapter extends ArrayAdapter<UPGKListHolder> {
	public UPGKArrayAdapter(Context context, List<UPGKListHolder> list) {
		super(context, android.R.layout.simple_list_item_1, list);
	}
}
