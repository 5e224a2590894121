/*
 * Taps the favourite box in two question views, the current affairs one and the one opened from
 * menu entry 4, then queries the favourites table directly to find both rows.
 */
package soldazo.datagrass.madhyapradeshGK;

import static org.junit.Assert.assertEquals;
import static soldazo.datagrass.madhyapradeshGK.AppDriver.click;
import static soldazo.datagrass.madhyapradeshGK.AppDriver.clickItem;

import android.app.Activity;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import soldazo.datagrass.madhyapradeshGK.dbhelper.FavoriteDataBaseHelper;

@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {

	@Test
	public void bothQuestionViewsStoreTheirQuestionAsAFavourite() throws Exception {
		// Menu entry 2, then December 2024, then its second question, Ratapani.
		Activity currentAffairs = clickItem(clickItem(AppDriver.fromMenu(2), 1), 1);
		click(currentAffairs, R.id.favCheck);
		assertEquals("Favorite Added", ShadowToast.getTextOfLatestToast());

		Activity solvedPaper = clickItem(clickItem(AppDriver.fromMenu(4), 1), 2);
		click(solvedPaper, R.id.favCheck);

		Cursor favourites = new FavoriteDataBaseHelper(currentAffairs).getReadableDatabase()
				.rawQuery("SELECT Questions, Answers, Options, Favorite FROM favorite ORDER BY _id", null);
		assertEquals(2, favourites.getCount());
		favourites.moveToFirst();
		assertEquals("Which sanctuary was notified as the eighth tiger reserve of Madhya Pradesh in December 2024?", favourites.getString(0));
		assertEquals("Ratapani", favourites.getString(1));
		assertEquals("A) Gandhi Sagar   B) Ratapani   C) Nauradehi   D) Kuno", favourites.getString(2));
		// The Favorite column of a stored row holds 1.
		assertEquals(1, favourites.getInt(3));
		favourites.moveToNext();
		assertEquals("Where is the Indian Institute of Forest Management?", favourites.getString(0));
		assertEquals("Bhopal", favourites.getString(1));
		favourites.close();
	}
}
