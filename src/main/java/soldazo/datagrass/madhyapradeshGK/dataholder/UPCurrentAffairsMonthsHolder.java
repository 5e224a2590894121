package soldazo.datagrass.madhyapradeshGK.dataholder;

/**
 * One current-affairs month: its name, which the list shows, and its date value, the key of its
 * questions.
 */
public class UPCurrentAffairsMonthsHolder {
	private String categoryList;
	private int dateValue;

	public UPCurrentAffairsMonthsHolder(String categoryList, int dateValue) {
		this.categoryList = categoryList;
		this.dateValue = dateValue;
	}

	public String getCategoryList() {
		return categoryList;
	}

	public int getDateValue() {
		return dateValue;
	}

	@Override
	public String toString() {
		return categoryList;
	}
}
