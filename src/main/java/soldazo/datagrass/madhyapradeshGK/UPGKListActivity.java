/*
 * Reads the chosen category's questions from the content database into a list when the screen is
 * created. On a tap it passes the tapped position, the list's size and the category on to the
 * question view. The database is built if needed, opened, read to its end and closed before the
 * list is shown, so the screen keeps no open cursor.
 */
package soldazo.datagrass.madhyapradeshGK;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import soldazo.datagrass.madhyapradeshGK.adapter.UPGKArrayAdapter;
import soldazo.datagrass.madhyapradeshGK.adapter.UPGKDBAdapter;
import soldazo.datagrass.madhyapradeshGK.dataholder.UPGKListHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the questions of the category chosen in UPGKCategoryList; tapping one opens
 * UPGKQuestionViewActivity on it.
 */
public class UPGKListActivity extends ListActivity {
	private String categoryName = null;
	private int categoryId = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		categoryName = intent.getStringExtra("QuestionClicked");
		// Defaults to 0 when the extra is missing, and the query then filters on category_id 0.
		categoryId = intent.getIntExtra("CategoryClicked", 0);
		setTitle(categoryName);

		List<UPGKListHolder> questionList = new ArrayList<UPGKListHolder>();
		UPGKDBAdapter mDbHelper = new UPGKDBAdapter(this);
		// Builds the database from its asset script on first use; later calls only open the file
		// that is already there.
		mDbHelper.createDatabase();
		mDbHelper.open();
		Cursor mCursor = mDbHelper.getRajasthanGKQuestionViewCursorData(categoryId);
		while (mCursor.moveToNext()) {
			// Each row keeps only q_text, taken in order of _id.
			questionList.add(new UPGKListHolder(mCursor.getString(mCursor.getColumnIndex("q_text"))));
		}
		mCursor.close();
		mDbHelper.close();
		setListAdapter(new UPGKArrayAdapter(this, questionList));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		Intent intent = new Intent(getApplicationContext(), UPGKQuestionViewActivity.class);
		intent.putExtra("QuestionListClickedPosition", position);
		// The number of rows shown, so the next screen knows the list's length.
		intent.putExtra("ListCount", l.getCount());
		intent.putExtra("QuestionClicked", categoryName);
		intent.putExtra("CategoryClicked", categoryId);
		startActivity(intent);
	}
}
