package soldazo.datagrass.madhyapradeshGK.dataholder;

/**
 * A solved paper's question with its answer and options.
 */
public class SolvedPaperQuestionAndAnswerViewHolder extends CurrentAffairsQuestionAndAnswerViewHolder {
	public SolvedPaperQuestionAndAnswerViewHolder(String question, String answer, String option) {
		super(question, answer, option);
	}
}
