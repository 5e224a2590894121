/*
 * Tests menu entry 0: its four categories, the ten questions of the geography category and the
 * question view opened from them, with its Previous and Next limits, Show Answer, Go and the rate,
 * share and report intents. geographyQuestion opens the view at a given row of that category.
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
public class GkCategoryTest {

	/** The view of the question at this position of the geography category. */
	private static Activity geographyQuestion(int position) throws Exception {
		return clickItem(clickItem(AppDriver.fromMenu(0), 1), position);
	}

	@Test
	public void aCategoryListsItsQuestionsAndOpensTheTappedOne() throws Exception {
		Activity categories = AppDriver.fromMenu(0);
		assertEquals("History of Madhya Pradesh\nGeography of Madhya Pradesh\nArt, Culture and Tourism\nPolity and Economy\n",
				AppDriver.rows(categories));

		Activity questions = clickItem(categories, 1);
		assertTrue(questions instanceof UPGKListActivity);
		assertEquals("Geography of Madhya Pradesh", questions.getTitle());
		// rows ends every row with a newline and split drops the trailing empty string, so the
		// length is the row count.
		assertEquals(10, AppDriver.rows(questions).split("\n").length);
		assertTrue(AppDriver.rows(questions).startsWith("What is the capital of Madhya Pradesh?\nWhere does the Narmada river rise?\n"));

		Activity view = clickItem(questions, 1);
		assertTrue(view instanceof UPGKQuestionViewActivity);
		assertEquals("Geography of Madhya Pradesh", text(view, R.id.catName));
		assertEquals("Question: Where does the Narmada river rise?", text(view, R.id.txt1));
		// The view runs the four options together with no separator.
		assertEquals("A: MhowB: MultaiC: PachmarhiD: Amarkantak", text(view, R.id.txt2));
	}

	@Test
	public void nextAndPreviousStopAtTheEnds() throws Exception {
		Activity view = geographyQuestion(0);
		// Previous on the first question only disables itself; the question stays.
		click(view, R.id.btn2);
		assertFalse(view.findViewById(R.id.btn2).isEnabled());
		assertEquals("Question: What is the capital of Madhya Pradesh?", text(view, R.id.txt1));

		// Nine Next taps go from the first to the tenth and last question, where Next is still
		// enabled; only the tenth tap disables it, without moving.
		for (int i = 0; i < 9; i++) {
			click(view, R.id.btn3);
		}
		assertEquals("Question: The Malanjkhand copper mine is in which district?", text(view, R.id.txt1));
		assertTrue(view.findViewById(R.id.btn3).isEnabled());
		click(view, R.id.btn3);
		assertFalse(view.findViewById(R.id.btn3).isEnabled());
		assertEquals("Question: The Malanjkhand copper mine is in which district?", text(view, R.id.txt1));
	}

	@Test
	public void showAnswerGivesTheRightOptionAndGoJumpsToATypedIndex() throws Exception {
		Activity view = geographyQuestion(1);
		click(view, R.id.btn1);
		assertEquals("Answer: Amarkantak", text(view, R.id.txt4));
		// Show Answer disables itself once the answer is shown.
		assertFalse(view.findViewById(R.id.btn1).isEnabled());

		EditText jumpTo = view.findViewById(R.id.jumpTo);
		// From row 1, typing 2 moves to another question and clears the answer line.
		jumpTo.setText("2");
		click(view, R.id.go);
		assertEquals("Question: Which is the highest peak of Madhya Pradesh?", text(view, R.id.txt1));
		assertEquals("Answer: ", text(view, R.id.txt4));

		// An empty field and 10, one past the last of ten rows counted from 0, both leave the
		// question as it was.
		jumpTo.setText("");
		click(view, R.id.go);
		jumpTo.setText("10");
		click(view, R.id.go);
		assertEquals("Question: Which is the highest peak of Madhya Pradesh?", text(view, R.id.txt1));
	}

	@Test
	public void rateShareAndReportStartTheirIntents() throws Exception {
		Activity categories = AppDriver.fromMenu(0);
		click(categories, R.id.favorite);
		// The rate button opens the app's store page through a market: URI that names the package.
		assertEquals("market://details?id=soldazo.datagrass.madhyapradeshGK",
				shadowOf(categories).getNextStartedActivity().getDataString());

		Activity view = clickItem(clickItem(categories, 1), 1);
		click(view, R.id.favCheck);
		// In this view the favourite box starts a view intent, where the current affairs view
		// stores a favourite instead.
		assertEquals(Intent.ACTION_VIEW, shadowOf(view).getNextStartedActivity().getAction());

		// Back on the screen after leaving it, Share and Report still send the question on screen.
		AppDriver.leaveAndReturn(view);
		click(view, R.id.share);
		Intent share = shadowOf(view).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		// The share intent is plain text; the report intent's message/rfc822 type selects e-mail
		// apps.
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Question: Where does the Narmada river rise?"));

		click(view, R.id.home);
		Intent report = shadowOf(view).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("message/rfc822", report.getType());
		assertTrue(report.getStringExtra(Intent.EXTRA_TEXT).contains("Amarkantak"));
	}
}
