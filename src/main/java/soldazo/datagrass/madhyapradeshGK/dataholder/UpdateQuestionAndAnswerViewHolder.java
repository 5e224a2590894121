/*
 * Adds the favourite flag and IntAns to the base question, so that a row of the update database
 * can be copied whole. Its type is passed up as the base's month.
 */
package soldazo.datagrass.madhyapradeshGK.dataholder;

/**
 * A current-affairs question read from the downloaded update database.
 */
public class UpdateQuestionAndAnswerViewHolder extends UpdateMCQViewHolder {
	private int favorite;
	private int intAns;

	public UpdateQuestionAndAnswerViewHolder(int id, String question, String answer, int favorite,
			String options, int type, int intAns) {
		super(id, question, answer, options, type);
		this.favorite = favorite;
		this.intAns = intAns;
	}

	public int getFavorite() {
		return favorite;
	}

	public int getIntAns() {
		return intAns;
	}
}
