/*
 * Exercises the app's alarms through Robolectric shadows. Each test starts from TestApp.reset and
 * finds scheduled alarms by the component class of their PendingIntent. It fires them with
 * deliver, then checks the jobs, alarms, notifications or services that follow.
 * RecordingJobScheduler, installed through @Config, records each work item's intent, so the reload
 * tests can read which command was queued. Tests that need weather start the local server and load
 * page "0" first, and tearDown stops the server and clears Firebase.
 */
package weather.live.premium.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowJobScheduler;

import weather.live.premium.ApplicationImpl;
import weather.live.premium.TestApp;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.service.BackgroundService;
import weather.live.premium.service.DailyScheduleService;
import weather.live.premium.service.WeatherService;
import weather.live.premium.ui.mod.ModActivity;

/** Reload alarm, boot, daily reminder, scheduled notifications and the reload screen (J18-J20, J27). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AlarmsTest.RecordingJobScheduler.class)
public class AlarmsTest {

    /** Keeps the work items queued for jobs, which the stock shadow drops. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class RecordingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Static so tests can read it without the shadow instance. setUp clears it because it
         * outlives each test.
         */
        static final List<Intent> WORK = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem work) {
            // Records the intent, then lets the stock shadow schedule the job as usual, so
            // getPendingJob still finds it.
            WORK.add(work.getIntent());
            return super.enqueue(job, work);
        }
    }

    private ApplicationImpl app;
    private AlarmManager alarmManager;
    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        // reset restores the defaults. The reload alarm that the tests fire is the one armed when
        // the app started.
        TestApp.reset();
        RecordingJobScheduler.WORK.clear();
        app = TestApp.app();
        alarmManager = app.getSystemService(AlarmManager.class);
        notificationManager = app.getSystemService(NotificationManager.class);
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    /**
     * Alarms whose PendingIntent carries no explicit component are skipped rather than matched.
     */
    private List<ScheduledAlarm> alarmsFor(Class<?> target) {
        List<ScheduledAlarm> found = new ArrayList<>();
        for (ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(target.getName())) {
                found.add(alarm);
            }
        }
        return found;
    }

    private ScheduledAlarm alarmFor(Class<?> target) {
        List<ScheduledAlarm> alarms = alarmsFor(target);
        // Returns the first match in the shadow's list order, or null when there is none. The boot
        // test uses null to show the reminder is unset before boot.
        return alarms.isEmpty() ? null : alarms.get(0);
    }

    private void deliver(ScheduledAlarm alarm) {
        // fireAlarm sends the alarm's PendingIntent, and idling the main looper then runs the
        // receiver it reaches.
        shadowOf(alarmManager).fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(Notification notification, String key) {
        // String.valueOf turns a missing extra into "null", so a mismatch fails the assertion with
        // a readable value instead of throwing.
        return String.valueOf(notification.extras.getCharSequence(key));
    }

    @Test
    public void reloadAlarmWithOldDataQueuesReloadOfAllPlaces() {
        // Page "0" has never been loaded, so its data is older than any update interval.
        deliver(alarmFor(AlarmReloadReciver.class));

        // Exactly one work item, so the receiver queues a single load-all rather than one load per
        // place.
        assertEquals(1, RecordingJobScheduler.WORK.size());
        assertEquals("EXTRA_CMD_LOAD_ALL", RecordingJobScheduler.WORK.get(0).getStringExtra("EXTRA_COMMAND"));
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(BackgroundService.JOB_ID);
        assertEquals(BackgroundService.class.getName(), job.getService().getClassName());
    }

    @Test
    public void reloadAlarmWithFreshDataQueuesNothing() {
        TestApp.server();
        // Loading page "0" now makes its lastupdate recent, so the alarm finds nothing old enough
        // to reload.
        TestApp.loadPage("0");

        deliver(alarmFor(AlarmReloadReciver.class));

        assertTrue(RecordingJobScheduler.WORK.isEmpty());
    }

    @Test
    public void bootRearmsReloadAlarmAndDailyReminder() {
        // Stores 7:30 as the reminder time that the boot handling reads.
        LocalData localData = new LocalData(app);
        localData.set_hour(7);
        localData.set_min(30);
        assertNull(alarmFor(AlarmReceiver.class));
        long now = System.currentTimeMillis();

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        // The start of the app armed the reload a minute ahead; after boot it is due at once.
        ScheduledAlarm reload = alarmFor(AlarmReloadReciver.class);
        // Before boot the trigger was about 60 s ahead, so being under 30 s ahead shows that boot
        // set it again.
        assertTrue(reload.triggerAtTime < now + 30 * 1000L);
        assertEquals(5 * 60 * 1000L, reload.interval);
        ScheduledAlarm reminder = alarmFor(AlarmReceiver.class);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(reminder.triggerAtTime);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // Hour and minute are 7:30 and the time lies after now, so a 7:30 already past today moves
        // to tomorrow.
        assertTrue(reminder.triggerAtTime > now);
        assertEquals(AlarmManager.INTERVAL_DAY, reminder.interval);
    }

    @Test
    public void dailyReminderPostsTemperatureInStoredUnitAndTodaysPhrase() {
        TestApp.server();
        TestApp.loadPage("0");
        // Fahrenheit, in the order the units screen stores them.
        TestApp.data().updateUnits(false, false, true, 1, true, 1);
        // Sets the reminder for 8:00 so there is an AlarmReceiver alarm to deliver.
        NotificationScheduler.setReminder(app, AlarmReceiver.class, 8, 0);

        deliver(alarmFor(AlarmReceiver.class));

        LocationWeatherMapping page = TestApp.data().getLocationDataById("0");
        // The test expects the reminder under notification id 100.
        Notification notification = shadowOf(notificationManager).getNotification(100);
        // The title is the rounded Fahrenheit value, a degree sign and " - ", then the current
        // text. For example, 70.6 °F gives "71° - " followed by the text.
        assertEquals(Math.round(page.getCurrentTemp().getValueUnitF()) + "° - " + page.getWeatherCurrentText(),
                text(notification, Notification.EXTRA_TITLE));
        assertEquals(page.getDays().get(0).getDay().getLongPhrase(), text(notification, Notification.EXTRA_TEXT));
    }

    @Test
    public void scheduledNotificationsAreTenAMinuteApartAndPostTheirIndex() {
        AlarmUtils.create(app);

        List<ScheduledAlarm> alarms = alarmsFor(DailyScheduleService.class);
        assertEquals(10, alarms.size());
        for (int i = 1; i < alarms.size(); i++) {
            long gap = alarms.get(i).triggerAtTime - alarms.get(i - 1).triggerAtTime;
            // Neighbouring alarms are 60 s apart, within 1 s, and their request codes climb by
            // one. That keeps each PendingIntent distinct, so none replaces another.
            assertTrue(Math.abs(gap - 60 * 1000L) < 1000);
            assertEquals(shadowOf(alarms.get(i - 1).operation).getRequestCode() + 1,
                    shadowOf(alarms.get(i).operation).getRequestCode());
        }

        deliver(alarms.get(0));
        // Firing a service PendingIntent only records the start, so the service is then built by
        // hand with that intent.
        Intent started = shadowOf(app).getNextStartedService();
        // The index doubles as the notification id checked below, and is 0 if the extra is
        // missing.
        int index = started.getIntExtra("KEY_TYPE", 0);
        Robolectric.buildService(DailyScheduleService.class, started).create().startCommand(0, 1);
        // Waits rather than checking once, since the post need not happen within startCommand.
        TestApp.idleUntil(() -> shadowOf(notificationManager).getNotification(index) != null);
        Notification notification = shadowOf(notificationManager).getNotification(index);
        assertEquals("index = " + index, text(notification, Notification.EXTRA_TEXT));
        // The channel must be registered, which Android 8 and later require before a notification
        // is shown.
        assertNotNull(notificationManager.getNotificationChannel(notification.getChannelId()));
    }

    @Test
    public void reloadScreenStartsReloadOfAllPlacesAndCloses() {
        // create() alone is enough, because the screen starts the reload and finishes during
        // onCreate.
        ModActivity activity = Robolectric.buildActivity(ModActivity.class).create().get();

        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(WeatherService.class.getName(), started.getComponent().getClassName());
        assertEquals("EXTRA_CMD_LOAD_ALL", started.getStringExtra("EXTRA_COMMAND"));
        assertTrue(activity.isFinishing());
    }
}
