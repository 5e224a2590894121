/*
 * Binds the GK categories to the platform's one-line list item. Each row shows the category name,
 * while its id stays in the holder.
 */
package soldazo.datagrass.madhyapradeshGK.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import soldazo.datagrass.madhyapradeshGK.dataholder.UPGKCategoryHolder;

import java.util.List;

/** Shows each row by its text. */
public class UPGKCategoryArrayAdapter extends ArrayAdapter<UPGKCategoryHolder> {
	public UPGKCategoryArrayAdapter(Context context, List<UPGKCategoryHolder> list) {
		super(context, android.R.layout.simple_list_item_1, list);
	}
}
