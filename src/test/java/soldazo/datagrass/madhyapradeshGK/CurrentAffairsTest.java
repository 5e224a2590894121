/*
 * Walks the current affairs section reached from menu entry 2: the months, the questions of
 * December 2024 and the question view with its answer, share, report, Go, Next and Previous
 * controls, each test from a fresh launch through AppDriver.
 */
package soldazo.datagrass.madhyapradeshGK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static soldazo.datagrass.madhyapradeshGK.AppDriver.click;
import static soldazo.datagrass.madhyapradeshGK.AppDriver.clickItem;
import static soldazo.datagrass.madhyapradeshGK.AppDriver.text;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CurrentAffairsTest {

	/**
	 * Both constants hold a question as the view shows it; substring(10) drops the 10 characters
	 * of "Question: " to give the text of its list row.
	 */
	private static final String RATAPANI = "Question: Which sanctuary was notified as the eighth tiger reserve of Madhya Pradesh in December 2024?";
	private static final String KEN_BETWA = "Question: Where did the Prime Minister lay the foundation stone of the Ken-Betwa river link project on 25 December 2024?";

	@Test
	public void aMonthListsItsQuestionsAndOpensTheTappedOne() throws Exception {
		Activity months = AppDriver.fromMenu(2);
		assertEquals("MP Current Affairs", text(months, R.id.textView1));
		assertEquals("February 2025\nDecember 2024\n", AppDriver.rows(months));

		Activity questions = clickItem(months, 1);
		assertEquals(KEN_BETWA.substring(10) + "\n" + RATAPANI.substring(10) + "\n", AppDriver.rows(questions));

		Activity view = clickItem(questions, 1);
		assertEquals(RATAPANI, text(view, R.id.txt1));
		assertEquals("A) Gandhi Sagar   B) Ratapani   C) Nauradehi   D) Kuno", text(view, R.id.txt2));
		assertEquals("2/2", text(view, R.id.txt3));
		click(view, R.id.btn1);
		assertEquals("Answer: Ratapani", text(view, R.id.txt4));

		click(view, R.id.share);
		// Share starts a chooser, the text sits on the send intent it wraps, and the split keeps
		// what comes before the trailing link.
		Intent share = shadowOf(view).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Question: " + RATAPANI.substring(10) + "\n\nA) Gandhi Sagar   B) Ratapani   C) Nauradehi   D) Kuno\n\nAnswer: Ratapani",
				share.getStringExtra(Intent.EXTRA_TEXT).split("\n https")[0]);

		// Back on the screen after leaving it, Report still mails the question on screen.
		AppDriver.leaveAndReturn(view);
		click(view, R.id.home);
		Intent report = shadowOf(view).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(report.getStringExtra(Intent.EXTRA_TEXT).startsWith(RATAPANI + " Options: "));
	}

	@Test
	public void nextPreviousAndGoStayWithinTheMonth() throws Exception {
		Activity view = clickItem(clickItem(AppDriver.fromMenu(2), 1), 0);
		assertEquals("1/2", text(view, R.id.txt3));

		EditText jumpTo = view.findViewById(R.id.jumpTo);
		jumpTo.setText("1");
		// Go counts from 0: from the first question, 1 shows the second one, Ratapani, while 2,
		// past the end, and an empty field leave it on screen.
		click(view, R.id.go);
		assertEquals(RATAPANI, text(view, R.id.txt1));
		jumpTo.setText("2");
		click(view, R.id.go);
		jumpTo.setText("");
		click(view, R.id.go);
		assertEquals(RATAPANI, text(view, R.id.txt1));

		// Next and Previous move on from the question that Go showed.
		click(view, R.id.btn3);
		assertFalse(view.findViewById(R.id.btn3).isEnabled());
		assertEquals(RATAPANI, text(view, R.id.txt1));
		assertEquals("2/2", text(view, R.id.txt3));

		// The first Previous moves back to 1/2; the second, at the first question, only disables
		// the button.
		click(view, R.id.btn2);
		assertEquals(KEN_BETWA, text(view, R.id.txt1));
		assertEquals("1/2", text(view, R.id.txt3));
		click(view, R.id.btn2);
		assertFalse(view.findViewById(R.id.btn2).isEnabled());
		assertEquals(KEN_BETWA, text(view, R.id.txt1));

		// A jump away from the first question makes Previous work again.
		jumpTo.setText("1");
		click(view, R.id.go);
		assertTrue(view.findViewById(R.id.btn2).isEnabled());
	}
}
