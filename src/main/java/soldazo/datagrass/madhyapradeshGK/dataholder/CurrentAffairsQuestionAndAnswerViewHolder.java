package soldazo.datagrass.madhyapradeshGK.dataholder;

/**
 * A question with its answer and its options, as one text.
 */
public class CurrentAffairsQuestionAndAnswerViewHolder {
	private String question;
	private String answer;
	private String option;

	public CurrentAffairsQuestionAndAnswerViewHolder(String question, String answer, String option) {
		this.question = question;
		this.answer = answer;
		this.option = option;
	}

	public String getQuestion() {
		return question;
	}

	public String getAnswer() {
		return answer;
	}

	public String getOption() {
		return option;
	}
}
