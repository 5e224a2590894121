package soldazo.datagrass.madhyapradeshGK;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import soldazo.datagrass.madhyapradeshGK.questions.UPGkDBCategory;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Drives the app under Robolectric as a user would: starts it from the launcher, taps, and follows
 * the screens it opens.
 */
public class AppDriver {

	/** Starts the app as the launcher does and returns the screen open after the splash delay. */
	public static Activity launch() throws Exception {
		// A new process starts with no question database open.
		UPGkDBCategory.mDB = null;
		Application app = RuntimeEnvironment.getApplication();
		Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		idle(3000);
		return next(splash);
	}

	/** The menu, once the databases it prepares in the background are ready. */
	public static Activity menu() throws Exception {
		Activity menu = launch();
		AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
		idleUntil(() -> !shadowOf(alarms).getScheduledAlarms().isEmpty());
		return menu;
	}

	/** Taps the menu entry at this position and returns the screen it opens. */
	public static Activity fromMenu(int position) throws Exception {
		return clickItem(menu(), position);
	}

	public static Activity start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** The activity that this one started, if any, else this one. */
	public static Activity next(Activity screen) throws ClassNotFoundException {
		Intent started = shadowOf(screen).getNextStartedActivity();
		return started == null || started.getComponent() == null ? screen : start(started);
	}

	/** Taps row position of the screen's list and returns the screen that opens. */
	public static Activity clickItem(Activity screen, int position) throws Exception {
		ListView list = screen.findViewById(android.R.id.list);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
		shadowOf(Looper.getMainLooper()).idle();
		return next(screen);
	}

	/** The texts of the rows of the screen's list. */
	public static String rows(Activity screen) {
		ListView list = screen.findViewById(android.R.id.list);
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			rows.append(list.getAdapter().getItem(i)).append('\n');
		}
		return rows.toString();
	}

	/** Leaves the screen, as when a chooser or another app covers it, and comes back to it. */
	public static void leaveAndReturn(Activity screen) {
		Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
		instrumentation.callActivityOnPause(screen);
		instrumentation.callActivityOnStop(screen);
		instrumentation.callActivityOnRestart(screen);
		instrumentation.callActivityOnStart(screen);
		instrumentation.callActivityOnResume(screen);
	}

	/** Presses and releases the Back key on the screen, as the device delivers it. */
	public static void pressBack(Activity screen) {
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Runs the main thread's tasks for this many ms, giving background work time to post. */
	public static void idle(long ms) throws InterruptedException {
		for (long waited = 0; waited < ms; waited += 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
	}

	/** Runs the main thread's tasks until the condition holds, for 20 s at most. */
	public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(50);
		}
		if (!condition.getAsBoolean()) {
			throw new AssertionError("Timed out waiting");
		}
	}
}
