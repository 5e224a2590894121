/*
 * Checks the notes screen opened from menu entry 7: its title, first note, page counter, paging
 * buttons at both ends, and the favourite button. The favourite button is checked by reading the
 * Favorite column of notes3, and it must still save after the screen is paused, stopped and
 * resumed.
 */
package soldazo.datagrass.madhyapradeshGK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static soldazo.datagrass.madhyapradeshGK.AppDriver.click;
import static soldazo.datagrass.madhyapradeshGK.AppDriver.text;

import android.app.Activity;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import soldazo.datagrass.madhyapradeshGK.dbhelper.DataBaseHelper;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

	/**
	 * Returns the ids of the favourite notes in id order, joined by spaces (for example "2 3"), or
	 * "" when there are none. It reads the content database through its own helper, not through
	 * the screen.
	 */
	private static String favouriteNotes(Activity screen) {
		Cursor cursor = new DataBaseHelper(screen, DataBaseHelper.MPGK).getReadableDatabase()
				.rawQuery("SELECT _id FROM notes3 WHERE Favorite = 1 ORDER BY _id", null);
		StringBuilder ids = new StringBuilder();
		while (cursor.moveToNext()) {
			ids.append(cursor.getInt(0)).append(' ');
		}
		cursor.close();
		return ids.toString().trim();
	}

	@Test
	public void notesPageWithTheirCounterAndTheFavouriteMarksTheNoteOnScreen() throws Exception {
		Activity notes = AppDriver.fromMenu(7);
		assertEquals("MP GK Notes...", text(notes, R.id.catName));
		assertEquals("1 November 1956 ...", text(notes, R.id.txt3));
		// "1/5" means page one of five notes.
		assertEquals("1/5", text(notes, R.id.btn1));

		// Two taps forward go from page 1 to page 3.
		click(notes, R.id.btn3);
		click(notes, R.id.btn3);
		assertEquals("3/5", text(notes, R.id.btn1));
		assertEquals("The Bhopal gas tragedy: methyl isocyanate leaked from the Union Carbide plant in Bhopal on the night of 2 to 3 December 1984.",
				text(notes, R.id.txt1));
		click(notes, R.id.favCheck);
		// The note on page 3 is the row with _id 3.
		assertEquals("3", favouriteNotes(notes));

		// Back on the screen after leaving it, the favourite button still saves.
		AppDriver.leaveAndReturn(notes);
		// One tap back goes to page 2; the result "2 3" shows that the earlier mark is kept.
		click(notes, R.id.btn2);
		click(notes, R.id.favCheck);
		assertEquals("2 3", favouriteNotes(notes));
	}

	@Test
	public void pagingStopsAtBothEnds() throws Exception {
		Activity notes = AppDriver.fromMenu(7);
		// Going back from page 1 must disable the button and leave the counter at 1/5.
		click(notes, R.id.btn2);
		assertFalse(notes.findViewById(R.id.btn2).isEnabled());
		assertEquals("1/5", text(notes, R.id.btn1));
		// Five taps from page 1: four reach page 5, and the extra one must leave the counter
		// there.
		for (int i = 0; i < 5; i++) {
			click(notes, R.id.btn3);
		}
		assertFalse(notes.findViewById(R.id.btn3).isEnabled());
		assertEquals("5/5", text(notes, R.id.btn1));
		// The last page marks the note with id 5.
		click(notes, R.id.favCheck);
		assertEquals("5", favouriteNotes(notes));
	}
}
