/*
 * Tests menu entry 3: the history headers and the pages of the Medieval Period header, shown one
 * at a time with a counter on btn1 and sent by share and report. sharedText taps a button and
 * returns the text of the intent wrapped in the chooser that the tap starts.
 */
package soldazo.datagrass.madhyapradeshGK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static soldazo.datagrass.madhyapradeshGK.AppDriver.click;
import static soldazo.datagrass.madhyapradeshGK.AppDriver.clickItem;
import static soldazo.datagrass.madhyapradeshGK.AppDriver.text;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

	private static final String BHOJ = "The Paramara king Raja Bhoj ruled Malwa from Dhar in the 11th century and built the Shiva temple at Bhojpur.";
	private static final String DURGAVATI = "Rani Durgavati of Garha-Mandla died fighting the Mughal army of Asaf Khan in 1564.";

	private static String sharedText(Activity view, int button) {
		click(view, button);
		Intent chooser = shadowOf(view).getNextStartedActivity();
		return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void aHeaderOpensItsPagesOneByOne() throws Exception {
		Activity headers = AppDriver.fromMenu(3);
		assertEquals("MP History", text(headers, R.id.textView1));
		assertEquals("Modern Period\nMedieval Period\nAncient Period\n", AppDriver.rows(headers));

		Activity view = clickItem(headers, 1);
		// The header name is shown with "..." after it.
		assertEquals("Medieval Period...", text(view, R.id.catName));
		assertEquals("1/3", text(view, R.id.btn1));
		assertEquals(BHOJ, text(view, R.id.txt1));
		// The shared text starts with a space, and the split drops the link that follows the page.
		assertEquals(" " + BHOJ, sharedText(view, R.id.share).split(" https")[0]);

		click(view, R.id.btn3);
		click(view, R.id.btn3);
		assertEquals("3/3", text(view, R.id.btn1));
		assertEquals(DURGAVATI, text(view, R.id.txt1));
		// Back on the screen after leaving it, Report and Share still send the page on screen.
		AppDriver.leaveAndReturn(view);
		// Report, the home button, sends the page after an "MP History: " prefix.
		assertEquals("MP History: " + DURGAVATI, sharedText(view, R.id.home));
		assertEquals(" " + DURGAVATI, sharedText(view, R.id.share).split(" https")[0]);
	}

	@Test
	public void nextAndPreviousStopAtBothEnds() throws Exception {
		Activity view = clickItem(AppDriver.fromMenu(3), 1);
		// Previous on the first page only disables itself.
		click(view, R.id.btn2);
		assertFalse(view.findViewById(R.id.btn2).isEnabled());
		assertEquals("1/3", text(view, R.id.btn1));
		assertEquals(BHOJ, text(view, R.id.txt1));

		// Two Next taps reach page 3/3; the third disables Next without moving.
		for (int i = 0; i < 3; i++) {
			click(view, R.id.btn3);
		}
		assertFalse(view.findViewById(R.id.btn3).isEnabled());
		assertEquals("3/3", text(view, R.id.btn1));
		assertEquals(DURGAVATI, text(view, R.id.txt1));
	}
}
