package soldazo.datagrass.madhyapradeshGK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPowerManager;

import soldazo.datagrass.madhyapradeshGK.update.SampleAlarmReceiver;
import soldazo.datagrass.madhyapradeshGK.update.SampleSchedulingService;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

	@Test
	public void theStartSetsADailyAlarmThatPostsTheStudyReminder() throws Exception {
		AppDriver.menu();
		Application app = RuntimeEnvironment.getApplication();
		ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
		assertEquals(1, alarms.getScheduledAlarms().size());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
		Intent fired = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(SampleAlarmReceiver.class.getName(), fired.getComponent().getClassName());

		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(SampleSchedulingService.class.getName(), service.getComponent().getClassName());
		PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(wakeLock.isHeld());

		Robolectric.buildIntentService(SampleSchedulingService.class, service).create().handleIntent();
		assertFalse(wakeLock.isHeld());
		Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
		assertEquals("Today's Study time ...!!! ", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

		notification.contentIntent.send();
		assertEquals(OptionMenuActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
