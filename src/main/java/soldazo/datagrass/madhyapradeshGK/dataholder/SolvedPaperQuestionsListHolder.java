package soldazo.datagrass.madhyapradeshGK.dataholder;

/**
 * One question of a solved paper's question list.
 */
public class SolvedPaperQuestionsListHolder extends QuestionListHolder {
	public SolvedPaperQuestionsListHolder(String question) {
		super(question);
	}
}
