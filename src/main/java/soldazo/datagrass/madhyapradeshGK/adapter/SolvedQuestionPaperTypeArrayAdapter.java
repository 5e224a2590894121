/*
 * Binds the solved papers to the platform's one-line list item. Each row shows the paper name that
 * SolvedQuestionPaperTypeHolder.toString returns.
 */
package soldazo.datagrass.madhyapradeshGK.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import soldazo.datagrass.madhyapradeshGK.dataholder.SolvedQuestionPaperTypeHolder;

import java.util.List;

/** Shows each row by its text. */
public class SolvedQuestionPaperTypeArrayAdapter extends ArrayAdapter<SolvedQuestionPaperTypeHolder> {
	public SolvedQuestionPaperTypeArrayAdapter(Context context, List<SolvedQuestionPaperTypeHolder> list) {
		super(context, android.R.layout.simple_list_item_1, list);
	}
}
