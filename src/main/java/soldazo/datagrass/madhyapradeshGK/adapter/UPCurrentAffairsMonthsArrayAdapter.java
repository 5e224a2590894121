/*
 * Binds the current-affairs months to the platform's one-line list item. Each row shows the month
 * name that the holder's toString returns, not its date value.
 */
package soldazo.datagrass.madhyapradeshGK.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import soldazo.datagrass.madhyapradeshGK.dataholder.UPCurrentAffairsMonthsHolder;

import java.util.List;

/** Shows each row by its text. */
public class UPCurrentAffairsMonthsArrayAdapter extends ArrayAdapter<UPCurrentAffairsMonthsHolder> {
	public UPCurrentAffairsMonthsArrayAdapter(Context context, List<UPCurrentAffairsMonthsHolder> list) {
		super(context, android.R.layout.simple_list_item_1, list);
	}
}
