/*
 * Holds one page of a history header, as read from the description table. getQuestion returns the
 * page's text.
 */
package soldazo.datagrass.madhyapradeshGK.dataholder;

/**
 * One page of a history header.
 */
public class UPInfoViewHolder {
	private String data;
	private String headerId;

	public UPInfoViewHolder(String data, String headerId) {
		this.data = data;
		this.headerId = headerId;
	}

	public String getQuestion() {
		return data;
	}
}
