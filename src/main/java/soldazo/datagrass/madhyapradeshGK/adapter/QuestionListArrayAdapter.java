/*
 * Binds question rows to the platform's one-line list item. Each row's text comes from
 * QuestionListHolder.toString, which returns the question.
 */
package soldazo.datagrass.madhyapradeshGK.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import soldazo.datagrass.madhyapradeshGK.dataholder.QuestionListHolder;

import java.util.List;

/** Shows each row by its text. */
public class QuestionListArrayAdapter extends ArrayAdapter<QuestionListHolder> {
	public QuestionListArrayAdapter(Context context, List<QuestionListHolder> list) {
		super(context, android.R.layout.simple_list_item_1, list);
	}
}
