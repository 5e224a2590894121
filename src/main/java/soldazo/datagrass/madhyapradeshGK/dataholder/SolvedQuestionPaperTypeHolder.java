package soldazo.datagrass.madhyapradeshGK.dataholder;

/**
 * One solved paper: its name, which the list shows, its type and the question type that keys its
 * questions.
 */
public class SolvedQuestionPaperTypeHolder {
	private String months;
	private int type;
	private int questionType;

	public SolvedQuestionPaperTypeHolder(String months, int type, int questionType) {
		this.months = months;
		this.type = type;
		this.questionType = questionType;
	}

	public String getQuestion() {
		return months;
	}

	public int getQuestionType() {
		return questionType;
	}

	@Override
	public String toString() {
		return months;
	}
}
