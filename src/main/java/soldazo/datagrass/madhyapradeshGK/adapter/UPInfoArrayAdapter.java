/*
 * Binds the history headers to the platform's one-line list item. Each row shows the header text,
 * while the header id stays in its holder.
 */
package soldazo.datagrass.madhyapradeshGK.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import soldazo.datagrass.madhyapradeshGK.dataholder.UPInfoListHolder;

import java.util.List;

/** Shows each row by its text. */
public class UPInfoArrayAdapter extends ArrayAdapter<UPInfoListHolder> {
	public UPInfoArrayAdapter(Context context, List<UPInfoListHolder> list) {
		super(context, android.R.layout.simple_list_item_1, list);
	}
}
