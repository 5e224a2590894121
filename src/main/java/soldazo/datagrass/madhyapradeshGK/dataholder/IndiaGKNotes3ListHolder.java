package soldazo.datagrass.madhyapradeshGK.dataholder;

/**
 * One note: its text and its date.
 */
public class IndiaGKNotes3ListHolder {
	private String info;
	private String date;

	public IndiaGKNotes3ListHolder(String info, String date) {
		this.info = info;
		this.date = date;
	}

	public String getQuestion() {
		return info;
	}

	public String getAnswer() {
		return date;
	}
}
