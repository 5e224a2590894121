/*
 * Queries the same "mpgk" content database as UPGKDBAdapter, for the solved papers. papertype
 * lists the papers of a type, and each paper's QuestionType selects its rows in paperquestion.
 */
package soldazo.datagrass.madhyapradeshGK.adapter;

import android.content.Context;
import android.database.Cursor;

import soldazo.datagrass.madhyapradeshGK.dbhelper.DataBaseHelper;

/**
 * Reads the solved exam papers and their questions.
 */
public class SolvedPaperDBAdapter extends DBAdapter {

	public SolvedPaperDBAdapter(Context context) {
		super(new DataBaseHelper(context, DataBaseHelper.MPGK));
	}

	public Cursor getSolvedPaperTypeTableCursorData(int type) {
		return query("SELECT Months, Type, QuestionType FROM papertype WHERE Type = ? ORDER BY QuestionType", type);
	}

	/**
	 * Same filter and order as getQuestionViewTableCursorData, so a list position indexes the same
	 * full question there.
	 */
	public Cursor getQuestionListTableCursorData(int questionType) {
		return query("SELECT Questions FROM paperquestion WHERE QuestionType = ? ORDER BY Id", questionType);
	}

	public Cursor getQuestionViewTableCursorData(int questionType) {
		return query("SELECT Questions, Answers, Options FROM paperquestion WHERE QuestionType = ? ORDER BY Id", questionType);
	}
}
