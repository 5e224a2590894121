package soldazo.datagrass.madhyapradeshGK.dataholder;

/**
 * The id of one stored current-affairs question.
 */
public class CurrentAffairsIdListHolder {
	private int id;

	public CurrentAffairsIdListHolder(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
