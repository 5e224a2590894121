/*
 * Checks the random quiz opened from menu entry 6: ten different questions, marking of the options
 * on a tap, and scoring of only the first tap on each question. It also covers the answer check,
 * the summary that Back shows, and the outcome text for each score. rightOption finds the right
 * answer from the question table through UPGkDBCategory.mDB, which the menu opened, so the tests
 * can answer right or wrong on purpose whatever questions are drawn.
 */
package soldazo.datagrass.madhyapradeshGK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static soldazo.datagrass.madhyapradeshGK.AppDriver.click;
import static soldazo.datagrass.madhyapradeshGK.AppDriver.text;

import android.app.Activity;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import soldazo.datagrass.madhyapradeshGK.questions.UPGkDBCategory;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RandomQuizTest {

	/**
	 * BUTTONS[i] is the tap target for the option text in OPTIONS[i], in the same A to D order.
	 */
	private static final int[] BUTTONS = { R.id.optionAButton, R.id.optionBButton, R.id.optionCButton, R.id.optionDButton };
	private static final int[] OPTIONS = { R.id.optionone, R.id.optiontwo, R.id.optionthree, R.id.optionfour };

	/** The index (0 to 3) of the right option of the question on screen, from the question table. */
	private static int rightOption(Activity quiz) {
		// The question's text is the lookup key, and the first matching row's correctoption holds
		// the right option's text.
		Cursor cursor = UPGkDBCategory.mDB.rawQuery("SELECT correctoption FROM questionstb WHERE questions = ?",
				new String[] { text(quiz, R.id.question) });
		cursor.moveToFirst();
		String right = cursor.getString(0);
		cursor.close();
		for (int i = 0; i < 4; i++) {
			if (right.equals(text(quiz, OPTIONS[i]))) {
				return i;
			}
		}
		// Reached when the stored answer equals none of the four texts on screen.
		throw new AssertionError("No option is the right one");
	}

	/**
	 * Returns the resource id of the drawable the view's background was built from, which tells
	 * the correct, wrong and disabled marks apart.
	 */
	private static int background(Activity quiz, int id) {
		return shadowOf(quiz.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/**
	 * Reads a text from the latest dialog, which is the quiz summary.
	 */
	private static String dialogText(int id) {
		return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(id)).getText().toString();
	}

	/** Plays a whole quiz, answering the first `right` questions right and the others wrong. */
	private static Activity play(int right) throws Exception {
		Activity quiz = AppDriver.fromMenu(6);
		for (int question = 1; question <= 10; question++) {
			int answer = rightOption(quiz);
			// (answer + 1) % 4 is always another option, so it is always wrong. For example, with
			// right = 6, questions 1 to 6 are answered right and 7 to 10 wrong.
			click(quiz, BUTTONS[question <= right ? answer : (answer + 1) % 4]);
			// The tenth question is the last, so there is no next tap after it.
			if (question < 10) {
				click(quiz, R.id.nextques);
			}
		}
		// The home button brings up the summary that the tests read with dialogText.
		click(quiz, R.id.homeButton);
		return quiz;
	}

	@Test
	public void tenRandomQuestionsAreMarkedScoredAndSummed() throws Exception {
		Activity quiz = AppDriver.fromMenu(6);
		assertEquals("/10", text(quiz, R.id.totalQuestionNo));
		int answer = rightOption(quiz);
		// After one wrong tap, all four buttons are marked: the right one as correct and the other
		// three as wrong.
		click(quiz, BUTTONS[(answer + 1) % 4]);
		for (int i = 0; i < 4; i++) {
			assertEquals(i == answer ? R.drawable.ic_btn_circle_correct : R.drawable.ic_btn_circle_wrong, background(quiz, BUTTONS[i]));
		}
		// Only the first tap on a question counts: the right option after a wrong one does not.
		click(quiz, BUTTONS[answer]);
		click(quiz, R.id.checkAnswer);
		assertEquals(text(quiz, OPTIONS[answer]), text(quiz, R.id.finalanswertxt));

		Set<String> seen = new HashSet<>();
		seen.add(text(quiz, R.id.question));
		click(quiz, R.id.nextques);
		assertEquals("2", text(quiz, R.id.currentQuestionNo));
		// Each new question starts with its option buttons in the disabled look.
		assertEquals(R.drawable.btn_circle_disable, background(quiz, R.id.optionAButton));
		// Two taps on the right option score once.
		click(quiz, BUTTONS[rightOption(quiz)]);
		click(quiz, BUTTONS[rightOption(quiz)]);
		// Questions 2 to 9 are passed, ending on question 10.
		for (int question = 2; question < 10; question++) {
			seen.add(text(quiz, R.id.question));
			click(quiz, R.id.nextques);
		}
		seen.add(text(quiz, R.id.question));
		assertEquals("10", text(quiz, R.id.currentQuestionNo));
		assertFalse(quiz.findViewById(R.id.nextques).isEnabled());
		// Ten distinct texts mean that no question repeats within a quiz.
		assertEquals(10, seen.size());

		// Back shows the summary and leaves the quiz open until it is read.
		AppDriver.pressBack(quiz);
		assertFalse(quiz.isFinishing());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("Total questions: 10", dialogText(R.id.totalques));
		assertEquals("Questions attempted: 10", dialogText(R.id.totalattempt));
		// Question 1 scores nothing because its first tap was wrong, and question 2 scores once
		// despite two taps. That gives one correct answer out of 10, which is 10%.
		assertEquals("Correct answers: 1", dialogText(R.id.correctanswer));
		assertEquals("Score: 10%", dialogText(R.id.percentage));
		// The neutral button closes the summary and only then finishes the quiz.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void theOutcomeFollowsTheScoreBands() throws Exception {
		// Each play starts the app afresh. Scores of 60, 80 and 100 get the praise text and 50
		// gets the other, so the band changes between 50 and 60.
		play(6);
		assertEquals("Well done, you scored 60 percent!", dialogText(R.id.outcome));
		play(8);
		assertEquals("Well done, you scored 80 percent!", dialogText(R.id.outcome));
		play(10);
		assertEquals("Well done, you scored 100 percent!", dialogText(R.id.outcome));
		play(5);
		assertEquals("You scored 50 percent. Keep practising!", dialogText(R.id.outcome));
	}
}
