/*
 * Stores the sync address in the default settings before AppDriver.menu opens the menu, then taps
 * each given text, giving background work 3 s and following any activity the tap starts, so every
 * tap searches the screen the one before it left. Printing and saving read only the final screen's
 * window; find and print walk its view tree depth-first, and native graphics mode makes the
 * drawing produce real pixels.
 */
package soldazo.datagrass.madhyapradeshGK;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: starts the app under Robolectric as a phone's launcher would, lets
 * the splash delay pass, prints the texts of the screen that opens and saves it as
 * target/screen.png. -Dapp.tap="A>B" taps the views showing those texts in turn first;
 * -Dsync.server=URL sets the app's sync_server setting (by default the stand-in server on port
 * 3000 of this machine).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The sync goes to this machine: the stand-in server's address unless another is given.
		String server = System.getProperty("sync.server", "http://127.0.0.1:3000/MPCurrentAffairsMCQ");
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString(ServerSyncUpdate.SYNC_SERVER, server).commit();
		Activity screen = AppDriver.menu();
		// With no taps given, split returns one empty string, which the isEmpty check skips; each
		// text is trimmed, so "A > B" also works.
		for (String text : System.getProperty("app.tap", "").split(">")) {
			if (!text.isEmpty()) {
				// Only the screen's own window is searched, not a dialog on top of it.
				tap(find(screen.getWindow().getDecorView(), text.trim()));
				AppDriver.idle(3000);
				screen = AppDriver.next(screen);
			}
		}
		System.out.println("== Screen: " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView());
		// Null when no dialog was ever shown; a dialog already dismissed is skipped.
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("== Dialog:");
			print(dialog.getWindow().getDecorView());
		}
		for (Object notification : shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications()) {
			System.out.println("== Notification: " + ((android.app.Notification) notification).extras.getCharSequence("android.text"));
		}
		// The path is relative to the working directory, and the target folder must already exist
		// for the stream to open.
		save(screen.getWindow().getDecorView(), new File("target/screen.png"));
	}

	private static View find(View view, String text) {
		// The first TextView in depth-first order whose text equals the given one wins;
		// contentEquals compares characters, so styled text matches too.
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static void tap(View view) {
		if (view == null) {
			throw new IllegalArgumentException("No view shows that text");
		}
		// A row directly inside a list is clicked through performItemClick, so the list's item
		// listener gets its position; a view nested deeper in a row gets a plain click.
		if (view.getParent() instanceof AbsListView) {
			AbsListView list = (AbsListView) view.getParent();
			int position = list.getPositionForView(view);
			list.performItemClick(view, position, list.getItemIdAtPosition(position));
		} else {
			view.performClick();
		}
	}

	private static void print(View view) {
		// A hidden view skips its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			String text = ((TextView) view).getText().toString();
			System.out.println(view instanceof Button ? "  [" + text + "]" : "  " + text);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	private static void save(View view, File file) throws Exception {
		// The bitmap takes the view's laid-out size; a zero width or height makes createBitmap
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== Saved " + file);
	}
}
