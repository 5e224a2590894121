package soldazo.datagrass.madhyapradeshGK;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static soldazo.datagrass.madhyapradeshGK.AppDriver.click;
import static soldazo.datagrass.madhyapradeshGK.AppDriver.clickItem;
import static soldazo.datagrass.madhyapradeshGK.AppDriver.text;

import android.app.Activity;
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
		jumpTo.setText("1");
		click(view, R.id.go);
		assertEquals("Question: Which is the state animal of Madhya Pradesh?", text(view, R.id.txt1));
		assertEquals("1/4", text(view, R.id.txt3));
		click(view, R.id.btn3);
		assertEquals("Question: Which national park is known for the hard-ground barasingha?", text(view, R.id.txt1));
	}
}
