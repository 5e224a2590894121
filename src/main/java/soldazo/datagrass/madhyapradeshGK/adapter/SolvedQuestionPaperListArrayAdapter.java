/*
 * Binds a solved paper's question rows to the platform's one-line list item, each shown by the
 * question text that its holder's inherited toString returns.
 */
package soldazo.datagrass.madhyapradeshGK.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import soldazo.datagrass.madhyapradeshGK.dataholder.SolvedPaperQuestionsListHolder;

import java.util.List;

/** Shows each row by its text. */
public class SolvedQuestionPaperListArrayAdapter extends ArrayAdapter<SolvedPaperQuestionsListHolder> {
	public SolvedQuestionPaperListArrayAdapter(Context context, List<SolvedPaperQuestionsListHolder> list) {
		super(context, android.R.layout.simple_list_item_1, list);
	}
}
