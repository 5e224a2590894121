/*
 * Holds one multiple-choice GK question as read from the database. It stores the question text and
 * four option texts as strings. The answer is kept as an int that names one of the options by
 * number, rather than as that option's text.
 */
package soldazo.datagrass.madhyapradeshGK.dataholder;

/**
 * A GK question, its four options and the number (1 to 4) of the right one.
 */
public class UPGKQuestionAndAnswerViewHolder {
	private String question;
	private int answer;
	private String option1;
	private String option2;
	private String option3;
	private String option4;

	public UPGKQuestionAndAnswerViewHolder(String question, int answer, String option1, String option2,
			String option3, String option4) {
		this.question = question;
		this.answer = answer;
		this.option1 = option1;
		this.option2 = option2;
		this.option3 = option3;
		this.option4 = option4;
	}

	public String getQuestion() {
		return question;
	}

	public int getAnswer() {
		return answer;
	}

	public String getOption1() {
		return option1;
	}

	public String getOption2() {
		return option2;
	}

	public String getOption3() {
		return option3;
	}

	public String getOption4() {
		return option4;
	}
}
