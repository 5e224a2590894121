/*
 * Checks the practice screen opened from menu entry 5, which pages through the 16 rows of the
 * question table. It covers the 1-based counter, the answer that appears only on request and
 * clears on the next question, the previous and next buttons at both ends, and the jump dialog.
 * The dialog takes a number from 1 to 16 and refuses anything else.
 */
package soldazo.datagrass.madhyapradeshGK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static soldazo.datagrass.madhyapradeshGK.AppDriver.click;
import static soldazo.datagrass.madhyapradeshGK.AppDriver.text;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PracticeQuestionsTest {

	/**
	 * Taps the search button, types the number into the dialog's text field and presses its
	 * positive button. It then runs the main thread's queued tasks so the screen updates before
	 * the asserts.
	 */
	private static void jump(Activity screen, String number) {
		click(screen, R.id.searchquesbtn);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(number);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void thePracticeScreenPagesThroughTheQuestionTable() throws Exception {
		Activity practice = AppDriver.fromMenu(5);
		assertEquals("1", text(practice, R.id.currentQuestionNo));
		assertEquals("16", text(practice, R.id.totalQuestionNo));
		assertEquals("Which is the state animal of Madhya Pradesh?", text(practice, R.id.question));
		assertEquals("Tiger", text(practice, R.id.optionone));
		assertEquals("Leopard", text(practice, R.id.optionfour));
		click(practice, R.id.showanswerbtn);
		// The answer text is filled in only by the show-answer tap.
		assertEquals("Barasingha", text(practice, R.id.finalanswertxt));

		click(practice, R.id.nextques);
		assertEquals("2", text(practice, R.id.currentQuestionNo));
		assertEquals("Which is the state bird of Madhya Pradesh?", text(practice, R.id.question));
		// Moving on clears the answer shown for the previous question.
		assertEquals("", text(practice, R.id.finalanswertxt));
	}

	@Test
	public void previousAndNextStopAtBothEnds() throws Exception {
		Activity practice = AppDriver.fromMenu(5);
		// A tap back on the first question must disable the button and leave the counter at 1.
		click(practice, R.id.prevques);
		assertFalse(practice.findViewById(R.id.prevques).isEnabled());
		assertEquals("1", text(practice, R.id.currentQuestionNo));

		// Sixteen taps from question 1: fifteen reach question 16, and the extra one must leave
		// the screen there with next disabled.
		for (int i = 0; i < 16; i++) {
			click(practice, R.id.nextques);
		}
		assertFalse(practice.findViewById(R.id.nextques).isEnabled());
		assertEquals("16", text(practice, R.id.currentQuestionNo));
		assertEquals("Maheshwar, known for its sarees, stands on the bank of which river?", text(practice, R.id.question));
	}

	@Test
	public void theJumpTakesAOneBasedNumberInRange() throws Exception {
		Activity practice = AppDriver.fromMenu(5);
		// The jump is 1-based: "7" shows the seventh question, not the eighth.
		jump(practice, "7");
		assertEquals("7", text(practice, R.id.currentQuestionNo));
		assertEquals("The Gupta-period Udayagiri caves are near which town?", text(practice, R.id.question));

		// Empty input is ignored without a toast. No toast has appeared yet in this test, so the
		// latest toast must still be null.
		jump(practice, "");
		assertNull(ShadowToast.getTextOfLatestToast());
		// Both bounds are checked: 0 is below 1 and 17 is above 16.
		for (String outOfRange : new String[] { "0", "17" }) {
			// The reset makes each out-of-range value show its own toast rather than pass on the
			// earlier one.
			ShadowToast.reset();
			jump(practice, outOfRange);
			assertEquals("Entered value exceeds more then available questions", ShadowToast.getTextOfLatestToast());
		}
		// Refused jumps leave the screen on question 7.
		assertEquals("7", text(practice, R.id.currentQuestionNo));
		assertEquals("The Gupta-period Udayagiri caves are near which town?", text(practice, R.id.question));

		// Jumping to the last question disables next, as paging there does.
		jump(practice, "16");
		assertFalse(practice.findViewById(R.id.nextques).isEnabled());
	}
}
