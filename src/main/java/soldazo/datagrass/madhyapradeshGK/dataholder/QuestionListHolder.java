package soldazo.datagrass.madhyapradeshGK.dataholder;

/**
 * One row of a question list: the question text, which the list shows.
 */
public class QuestionListHolder {
	private String question;

	public QuestionListHolder(String question) {
		this.question = question;
	}

	public String getQuestion() {
		return question;
	}

	@Override
	public String toString() {
		return question;
	}
}
