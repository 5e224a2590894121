/*
 * Holds one current-affairs question as plain values. CurrentAffairsDBAdapter writes month into
 * the Type column, and the month lists select their questions by that column.
 */
package soldazo.datagrass.madhyapradeshGK.dataholder;

/**
 * A current-affairs question received from the sync server.
 */
public class UpdateMCQViewHolder {
	private int id;
	private String question;
	private String answer;
	private String options;
	private int month;

	public UpdateMCQViewHolder(int id, String question, String answer, String options, int month) {
		this.id = id;
		this.question = question;
		this.answer = answer;
		this.options = options;
		this.month = month;
	}

	public int getId() {
		return id;
	}

	public String getQuestion() {
		return question;
	}

	public String getAnswer() {
		return answer;
	}

	public String getOptions() {
		return options;
	}

	public int getMonth() {
		return month;
	}
}
