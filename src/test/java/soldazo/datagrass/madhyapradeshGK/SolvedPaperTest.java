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
public class SolvedPaperTest {

	private static final String IIFM = "Question: Where is the Indian Institute of Forest Management?";

	@Test
	public void aPaperListsItsQuestionsAndOpensTheTappedOne() throws Exception {
		Activity papers = AppDriver.fromMenu(4);
		assertEquals("Solved Exam Papers", text(papers, R.id.textView1));
		assertEquals("Model Paper 1 (MPPSC pattern)\nModel Paper 2 (MP Patwari pattern)\n", AppDriver.rows(papers));
		click(papers, R.id.favorite);
		assertEquals("market://details?id=soldazo.datagrass.madhyapradeshGK", shadowOf(papers).getNextStartedActivity().getDataString());

		Activity questions = clickItem(papers, 1);
		assertEquals("Solved Exam Papers", text(questions, R.id.textView1));
		assertEquals(4, AppDriver.rows(questions).split("\n").length);

		Activity view = clickItem(questions, 2);
		assertEquals("Solved Exam Papers", text(view, R.id.catName));
		assertEquals(IIFM, text(view, R.id.txt1));
		assertEquals("A) Dehradun   B) Jabalpur   C) Bhopal   D) Indore", text(view, R.id.txt2));
		assertEquals("3/4", text(view, R.id.txt3));
		click(view, R.id.btn1);
		assertEquals("Answer: Bhopal", text(view, R.id.txt4));

		// Back on the screen after leaving it, Report still mails the question on screen.
		AppDriver.leaveAndReturn(view);
		click(view, R.id.home);
		Intent report = shadowOf(view).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(report.getStringExtra(Intent.EXTRA_TEXT).startsWith(IIFM + " Options: "));
	}

	@Test
	public void goTakesAOneBasedNumberAndIgnoresOthers() throws Exception {
		Activity view = clickItem(clickItem(AppDriver.fromMenu(4), 1), 2);
		EditText jumpTo = view.findViewById(R.id.jumpTo);
		for (String ignored : new String[] { "0", "5", "" }) {
			jumpTo.setText(ignored);
			click(view, R.id.go);
			assertEquals(IIFM, text(view, R.id.txt1));
			assertEquals("3/4", text(view, R.id.txt3));
		}
		// Next on the last question turns Next off; a jump back turns it on again.
		click(view, R.id.btn3);
		click(view, R.id.btn3);
		assertFalse(view.findViewById(R.id.btn3).isEnabled());
		jumpTo.setText("1");
		click(view, R.id.go);
		assertEquals("Question: Which is the state animal of Madhya Pradesh?", text(view, R.id.txt1));
		assertEquals("1/4", text(view, R.id.txt3));
		assertTrue(view.findViewById(R.id.btn3).isEnabled());
		click(view, R.id.btn3);
		assertEquals("Question: Which national park is known for the hard-ground barasingha?", text(view, R.id.txt1));
	}
}
