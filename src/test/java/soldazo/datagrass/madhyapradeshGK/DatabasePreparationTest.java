/*
 * Checks that the first start builds the info and favourites databases behind one spinner, and
 * that a second start of the menu finds them, shows no new spinner and leaves the info file
 * untouched, judged by its modification time.
 */
package soldazo.datagrass.madhyapradeshGK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import soldazo.datagrass.madhyapradeshGK.dbhelper.FavoriteDataBaseHelper;
import soldazo.datagrass.madhyapradeshGK.dbhelper.UPInfoDataBaseHelper;

@RunWith(RobolectricTestRunner.class)
public class DatabasePreparationTest {

	private static int spinnersShown() {
		int spinners = 0;
		// Counts every progress dialog shown since the test began and requires each one to be
		// closed by now.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof ProgressDialog) {
				assertFalse(dialog.isShowing());
				spinners++;
			}
		}
		return spinners;
	}

	@Test
	public void theFirstStartBuildsTheInfoAndFavouritesDatabasesAndTheSecondFindsThem() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertFalse(app.getDatabasePath(UPInfoDataBaseHelper.DB_NAME).exists());
		assertFalse(app.getDatabasePath(FavoriteDataBaseHelper.DB_NAME).exists());

		AppDriver.menu();
		assertTrue(app.getDatabasePath(UPInfoDataBaseHelper.DB_NAME).exists());
		assertTrue(app.getDatabasePath(FavoriteDataBaseHelper.DB_NAME).exists());
		assertEquals(1, spinnersShown());
		long built = app.getDatabasePath(UPInfoDataBaseHelper.DB_NAME).lastModified();

		AlarmManager alarms = app.getSystemService(AlarmManager.class);
		// With the first start's alarm cancelled, the wait below ends only once the second menu
		// has set its own, the same sign of finished preparation that AppDriver.menu waits for.
		alarms.cancel(shadowOf(alarms).getNextScheduledAlarm().operation);
		Robolectric.buildActivity(OptionMenuActivity.class).setup();
		AppDriver.idleUntil(() -> !shadowOf(alarms).getScheduledAlarms().isEmpty());
		assertEquals(1, spinnersShown());
		assertEquals(built, app.getDatabasePath(UPInfoDataBaseHelper.DB_NAME).lastModified());
	}
}
