package soldazo.datagrass.madhyapradeshGK.dataholder;

/**
 * One current-affairs month: its name and its type, the date value that keys its questions.
 */
public class CurrentAffairsMonthsListHolder {
	private String monthInfo;
	private int type;

	public CurrentAffairsMonthsListHolder(String monthInfo, int type) {
		this.monthInfo = monthInfo;
		this.type = type;
	}

	public String getMonthInfo() {
		return monthInfo;
	}

	public int getType() {
		return type;
	}
}
