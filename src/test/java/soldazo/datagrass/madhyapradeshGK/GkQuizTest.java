/*
 * Plays quiz 2 from menu entry 1: quizTwo opens it, checks and confirms its rules dialog and lets
 * 1.5 s of main-thread time pass, after which a test answers with the four option buttons, moves
 * on with Next (btn3) and reads the summary dialog. background reports the drawable a view's
 * background was created from, which is how the tests see an option marked right or wrong.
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
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GkQuizTest {

	/**
	 * Ordered A to D, so that (question - 1) % 4 picks the right option for quiz 2's answers.
	 */
	private static final int[] OPTION_BUTTONS = { R.id.optionAButton, R.id.optionBButton, R.id.optionCButton, R.id.optionDButton };

	/** Quiz 2 of the menu's quiz list, with its rules dialog confirmed. */
	private static Activity quizTwo() throws Exception {
		Activity quizzes = AppDriver.fromMenu(1);
		assertEquals("Quiz 1\nQuiz 2\n", AppDriver.rows(quizzes));
		Activity quiz = clickItem(quizzes, 1);
		AlertDialog rules = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(rules.isShowing());
		assertEquals(quiz.getString(R.string.rules), ((TextView) rules.findViewById(R.id.correctanswer)).getText().toString());
		rules.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		return quiz;
	}

	private static int background(Activity quiz, int id) {
		return shadowOf(quiz.findViewById(id).getBackground()).getCreatedFromResId();
	}

	private static String dialogText(int id) {
		return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(id)).getText().toString();
	}

	@Test
	public void aQuizRunsFromItsFirstQuestionToItsLastThenShowsTheScore() throws Exception {
		Activity quiz = quizTwo();
		// After the time quizTwo let pass, the timer already reads under ten minutes, 09:5x.
		assertTrue(text(quiz, R.id.tvTimeCount).startsWith("09:5"));
		assertEquals("1/20", text(quiz, R.id.txt3));
		assertEquals("Question: Where is the Tansen Samaroh held every year?", text(quiz, R.id.txt1));

		click(quiz, R.id.optionAButton);
		assertEquals("Answer: Gwalior", text(quiz, R.id.txt4));
		// Nineteen Next taps go from 1/20 to 20/20 without answering anything after question 1.
		for (int i = 0; i < 19; i++) {
			click(quiz, R.id.btn3);
		}
		assertEquals("20/20", text(quiz, R.id.txt3));
		assertEquals("Question: Which city of Madhya Pradesh has been ranked the cleanest in India year after year in Swachh Survekshan?",
				text(quiz, R.id.txt1));

		// Next on the last question shows the summary: 1 right answer of 20 is 5%.
		click(quiz, R.id.btn3);
		assertEquals("Correct answers: 1", dialogText(R.id.correctanswer));
		assertEquals("Score: 5%", dialogText(R.id.percentage));
	}

	@Test
	public void anOptionTapMarksTheRightOptionAndOnlyARightTapScores() throws Exception {
		Activity quiz = quizTwo();
		assertEquals(R.drawable.btn_circle_disable, background(quiz, R.id.optionAButton));
		// Question 1's answer is A, so the wrong tap on B marks A right and the other options
		// wrong.
		click(quiz, R.id.optionBButton);
		assertEquals(R.drawable.ic_btn_circle_correct, background(quiz, R.id.optionAButton));
		assertEquals(R.drawable.ic_btn_circle_wrong, background(quiz, R.id.optionBButton));
		assertEquals(R.drawable.ic_btn_circle_wrong, background(quiz, R.id.optionDButton));
		// Only the first tap on a question counts: the right option after a wrong one does not.
		click(quiz, R.id.optionAButton);

		click(quiz, R.id.btn3);
		// Moving on clears the mark from option A.
		assertEquals(R.drawable.btn_circle_disable, background(quiz, R.id.optionAButton));
		// Options still answer after the user leaves the quiz and comes back.
		AppDriver.leaveAndReturn(quiz);
		// The answers of quiz 2 run A, B, C, D, A, ...: question 2 is answered right (twice, and
		// scored once), and so on.
		for (int question = 2; question <= 11; question++) {
			// For question 5, (5 - 1) % 4 = 0 picks A; questions 2 to 11 give ten right answers,
			// each scored once despite the double tap.
			click(quiz, OPTION_BUTTONS[(question - 1) % 4]);
			click(quiz, OPTION_BUTTONS[(question - 1) % 4]);
			click(quiz, R.id.btn3);
		}
		// Back shows the summary and leaves the quiz open until it is read.
		AppDriver.pressBack(quiz);
		assertFalse(quiz.isFinishing());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("Questions attempted: 12", dialogText(R.id.totalattempt));
		assertEquals("Correct answers: 10", dialogText(R.id.correctanswer));
		// Ten right answers of the quiz's 20 questions give 50%.
		assertEquals("Score: 50%", dialogText(R.id.percentage));
		assertEquals("You scored 50 percent. Keep practising!", dialogText(R.id.outcome));

		// Confirming the summary finishes the quiz, which Back did not.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(quiz.isFinishing());
	}
}
