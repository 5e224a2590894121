package soldazo.datagrass.madhyapradeshGK;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import soldazo.datagrass.madhyapradeshGK.questions.UPGkDBCategory;

/**
 * The main menu, opened by the splash screen: one entry for each part of the app and one for the
 * cloud sync of new current affairs. It also prepares the databases and the daily reminder.
 */
public class OptionMenuActivity extends ListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new LoadDbAsync(this).execute();
		// The practice screen reads the question table without opening it.
		if (UPGkDBCategory.mDB == null) {
			new UPGkDBCategory(getApplicationContext(), "");
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.menu_items)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		Intent intent;
		switch (position) {
		case 0:
			intent = new Intent(this, UPGKCategoryList.class);
			break;
		case 1:
			intent = new Intent(this, UPGKQuizListActivity.class);
			break;
		case 2:
			intent = new Intent(this, UPCurrentAffairsMonthsList.class);
			break;
		case 3:
			intent = new Intent(this, UPInfoListActivity.class);
			break;
		case 4:
			// Type 1: the solved papers of the state's exams.
			intent = new Intent(this, SolvedQuestionPaperTypeActivity.class);
			intent.putExtra("MonthsListClickedPosition", 1);
			break;
		case 5:
			intent = new Intent(this, QuestionsActivity.class);
			break;
		case 6:
			intent = new Intent(this, QuizQuestionActivity.class);
			break;
		case 7:
			// The notes from the first one on, under this entry's title.
			intent = new Intent(this, IndiaGKNotes3Activity.class);
			intent.putExtra("MonthsPositionClicked", 1);
			intent.putExtra("QuestionClicked", getString(R.string.notes));
			break;
		default:
			new ServerSyncUpdate(this, false);
			return;
		}
		startActivity(intent);
	}
}
