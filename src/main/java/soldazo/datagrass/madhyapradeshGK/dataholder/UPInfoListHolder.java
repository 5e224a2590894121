package soldazo.datagrass.madhyapradeshGK.dataholder;

/**
 * One history header: its text, which the list shows, and its header id, the key of its pages.
 */
public class UPInfoListHolder {
	private String header;
	private int headerId;

	public UPInfoListHolder(String header, int headerId) {
		this.header = header;
		this.headerId = headerId;
	}

	public String getQuestion() {
		return header;
	}

	public int getDateValue() {
		return headerId;
	}

	@Override
	public String toString() {
		return header;
	}
}
