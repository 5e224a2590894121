package soldazo.datagrass.madhyapradeshGK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import syncserver.SyncServer;

@RunWith(RobolectricTestRunner.class)
public class CloudSyncTest {

	/**
	 * Null when the test started no server or stopped its own, and stopServer then skips it.
	 */
	private HttpServer server;

	@After
	public void stopServer() {
		if (server != null) {
			// A delay of 0 stops the server at once instead of waiting for exchanges still open.
			server.stop(0);
		}
	}

	private static void pointSyncAt(HttpServer server) {
		// The URL uses the port the server actually bound, so a server started on port 0 works;
		// commit writes the setting before the test opens the menu.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString(ServerSyncUpdate.SYNC_SERVER, "http://127.0.0.1:" + server.getAddress().getPort() + SyncServer.PATH)
				.commit();
	}

	/** Taps the menu's sync entry and returns the spinner it shows (the last dialog shown). */
	private static ProgressDialog sync(Activity menu) throws Exception {
		AppDriver.clickItem(menu, 8);
		// The cast expects the last dialog shown to be the spinner and throws ClassCastException
		// if another dialog came after it.
		return (ProgressDialog) ShadowDialog.getLatestDialog();
	}

	private static String notificationText() throws InterruptedException {
		NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
		// After taking the first notification, cancelAll below empties the list, so the next call
		// waits for a fresh notification instead of reading this one again.
		AppDriver.idleUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
		Notification notification = shadowOf(notifications).getAllNotifications().get(0);
		notifications.cancelAll();
		return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
	}

	@Test
	public void syncStoresTheNewQuestionsAndMonthsThenSaysItIsUpToDate() throws Exception {
		server = SyncServer.start(0, Path.of("stubs/server/syncserver"));
		pointSyncAt(server);
		Activity menu = AppDriver.menu();

		ProgressDialog spinner = sync(menu);
		assertEquals("2 New Current Affairs Questions Added\n"
				+ "In April 2025 cheetahs were released into which sanctuary, their second home in Madhya Pradesh?...", notificationText());
		assertFalse(spinner.isShowing());

		// April and March 2025 now sit above the two months listed without a sync; row 1 is March
		// 2025, with its one question.
		Activity months = AppDriver.clickItem(menu, 2);
		assertEquals("April 2025\nMarch 2025\nFebruary 2025\nDecember 2024\n", AppDriver.rows(months));
		assertEquals("Madhav National Park became the ninth tiger reserve of Madhya Pradesh in March 2025. In which district is it?\n",
				AppDriver.rows(AppDriver.clickItem(months, 1)));

		// With the questions already stored, a second tap shows a new spinner and the up-to-date
		// notice.
		assertTrue(sync(menu) != spinner);
		assertEquals("Application Info is up to date", notificationText());
	}

	@Test
	public void anAnswerThatCannotBeReadStillTakesTheSpinnerAway() throws Exception {
		// The handler lambda can capture only effectively final variables, so a one-element array
		// carries the answer that the test swaps between syncs.
		String[] answer = { "Service unavailable" };
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext(SyncServer.PATH, exchange -> {
			byte[] body = answer[0].getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		pointSyncAt(server);
		Activity menu = AppDriver.menu();

		ProgressDialog notJson = sync(menu);
		// Neither answer may leave the spinner up; idleUntil fails after 20 s if it stays.
		AppDriver.idleUntil(() -> !notJson.isShowing());
		// New questions are announced, but the count that they need is missing.
		answer[0] = "{\"status\":\"200\",\"monthStatus\":\"201\"}";
		ProgressDialog noCount = sync(menu);
		AppDriver.idleUntil(() -> !noCount.isShowing());
	}

	@Test
	public void withTheServerDownTheSpinnerGoesAndTheAppStays() throws Exception {
		server = SyncServer.start(0, Path.of("stubs/server/syncserver"));
		pointSyncAt(server);
		// The address now points at a port where nothing listens, and nulling the field keeps
		// stopServer from stopping the server again.
		server.stop(0);
		server = null;
		Activity menu = AppDriver.menu();

		ProgressDialog spinner = sync(menu);
		AppDriver.idleUntil(() -> !spinner.isShowing());
		assertFalse(menu.isFinishing());
		assertTrue(shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
		assertEquals("February 2025\nDecember 2024\n", AppDriver.rows(AppDriver.clickItem(menu, 2)));
	}
}
