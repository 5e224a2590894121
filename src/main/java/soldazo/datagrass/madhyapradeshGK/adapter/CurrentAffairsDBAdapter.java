package soldazo.datagrass.madhyapradeshGK.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import soldazo.datagrass.madhyapradeshGK.dataholder.CurrentAffairsMonthsListHolder;
import soldazo.datagrass.madhyapradeshGK.dataholder.UpdateMCQViewHolder;
import soldazo.datagrass.madhyapradeshGK.dataholder.UpdateQuestionAndAnswerViewHolder;

import java.util.List;

/**
 * Reads the notes and the ids of the current affairs, and stores what the updates bring, in the
 * database that the current-affairs screens read through UPGKDBAdapter.
 */
public class CurrentAffairsDBAdapter extends UPGKDBAdapter {

	public CurrentAffairsDBAdapter(Context context) {
		super(context);
	}

	/** The notes from the one with id firstId on. */
	public Cursor getNotes3TableCursorData(int firstId) {
		return query("SELECT currentaffairsindiainfo, currentaffairsindiadate FROM notes3 WHERE _id >= ? ORDER BY _id", firstId);
	}

	/** Marks the note with this id as favourite. */
	public void updateRow(int id) {
		ContentValues values = new ContentValues();
		values.put("Favorite", 1);
		mDb.update("notes3", values, "_id = ?", new String[] { String.valueOf(id) });
	}

	public Cursor getCurrentAffairsTableIdData() {
		return query("SELECT Id FROM currentaffairs ORDER BY Id");
	}

	public void addMCQRow(List<UpdateMCQViewHolder> list, int i) {
		insert("currentaffairs", questionValues(list.get(i)));
	}

	public void addRow(List<UpdateQuestionAndAnswerViewHolder> list, int i) {
		UpdateQuestionAndAnswerViewHolder question = list.get(i);
		ContentValues values = questionValues(question);
		values.put("Favorite", question.getFavorite());
		values.put("IntAns", question.getIntAns());
		insert("currentaffairs", values);
	}

	public void addMonthRow(List<CurrentAffairsMonthsListHolder> list, int i) {
		ContentValues values = new ContentValues();
		values.put("currentaffairslist", list.get(i).getMonthInfo());
		values.put("currentaffairsdate", list.get(i).getType());
		insert("currentaffairsmonths", values);
	}

	private ContentValues questionValues(UpdateMCQViewHolder question) {
		ContentValues values = new ContentValues();
		values.put("Id", question.getId());
		values.put("Questions", question.getQuestion());
		values.put("Answers", question.getAnswer());
		values.put("Options", question.getOptions());
		values.put("Type", question.getMonth());
		return values;
	}

	/** The add methods are called without open(), so each opens the database itself. */
	private void insert(String table, ContentValues values) {
		mDbHelper.getWritableDatabase().insert(table, null, values);
		mDbHelper.close();
	}
}
