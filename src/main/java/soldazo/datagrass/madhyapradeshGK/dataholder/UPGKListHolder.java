package soldazo.datagrass.madhyapradeshGK.dataholder;

/**
 * One row of the quiz list, or of a category's question list.
 */
public class UPGKListHolder extends QuestionListHolder {
	public UPGKListHolder(String listText) {
		super(listText);
	}
}
