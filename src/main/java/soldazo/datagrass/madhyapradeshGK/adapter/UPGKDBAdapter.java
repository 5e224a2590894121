/*
 * Queries the shared content database through DBAdapter's query, which binds each int argument as
 * a string parameter. Every method therefore needs open to have set mDb first. Categories, quizzes
 * and current-affairs months each carry an id that a later method here takes as its filter.
 */
package soldazo.datagrass.madhyapradeshGK.adapter;

import android.content.Context;
import android.database.Cursor;

import soldazo.datagrass.madhyapradeshGK.dbhelper.DataBaseHelper;

/**
 * Reads the GK categories, their questions, the quizzes and the current affairs.
 */
public class UPGKDBAdapter extends DBAdapter {

	public UPGKDBAdapter(Context context) {
		super(new DataBaseHelper(context, DataBaseHelper.MPGK));
	}

	public Cursor getRajasthanGKCategoryCursorData() {
		return query("SELECT category_list, category_id FROM category ORDER BY category_id");
	}

	public Cursor getRajasthanGKQuizListCursorData() {
		// Gives one row per distinct quiz number, labelled by concatenation: for example, quiz_no
		// 3 gives "Quiz 3".
		return query("SELECT DISTINCT 'Quiz ' || quiz_no AS list_text, quiz_no FROM gkquestion ORDER BY quiz_no");
	}

	public Cursor getRajasthanGKQuestionViewCursorData(int categoryId) {
		return query("SELECT * FROM gkquestion WHERE category_id = ? ORDER BY _id", categoryId);
	}

	/** The questions of quiz number quizNumber, counted from 1. */
	public Cursor getRajasthanGKQuizCursorData(int quizNumber) {
		return query("SELECT * FROM gkquestion WHERE quiz_no = ? ORDER BY _id", quizNumber);
	}

	public Cursor getCurrentAffairsMonthsTableCursorData() {
		return query("SELECT currentaffairslist, currentaffairsdate FROM currentaffairsmonths ORDER BY currentaffairsdate");
	}

	public Cursor getQuestionListCursorData(int date) {
		// Same filter and order as getCurrentAffairsQuestionsTableCursorData, so list positions
		// line up with the full questions.
		return query("SELECT Questions FROM currentaffairs WHERE Type = ? ORDER BY Id", date);
	}

	public Cursor getCurrentAffairsQuestionsTableCursorData(int date) {
		return query("SELECT Questions, Answers, Options FROM currentaffairs WHERE Type = ? ORDER BY Id", date);
	}
}
