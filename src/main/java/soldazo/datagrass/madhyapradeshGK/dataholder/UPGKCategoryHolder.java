package soldazo.datagrass.madhyapradeshGK.dataholder;

/**
 * One GK category: its name, which the list shows, and its database id.
 */
public class UPGKCategoryHolder {
	private String categoryList;
	private int categoryId;

	public UPGKCategoryHolder(String categoryList, int categoryId) {
		this.categoryList = categoryList;
		this.categoryId = categoryId;
	}

	public String getCategoryList() {
		return categoryList;
	}

	public int getCategoryId() {
		return categoryId;
	}

	@Override
	public String toString() {
		return categoryList;
	}
}
