/*
 * Drives WeatherService and BackgroundService against the server from TestApp.server, and checks
 * what each command stores through TestApp.data, what it broadcasts, and which notifications and
 * alarms it leaves. runService registers a receiver whose action is the page id, starts the
 * service with EXTRA_COMMAND and EXTRA_PAGE_ID, and idles until that receiver has written the
 * broadcast's BROAD_CAST_EXTRA into results. The assertions read 1 as a load that succeeded and 0
 * as one that failed.
 */
package weather.live.premium.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import weather.live.premium.TestApp;
import weather.live.premium.alarm.AlarmReceiver;
import weather.live.premium.alarm.LocalData;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.UnitsSettingMapping;

@RunWith(RobolectricTestRunner.class)
public class WeatherServiceTest {
    /**
     * Maps page id to the result carried by its broadcast, or -1 if the extra is absent. JUnit
     * builds a new instance for each test, so this map starts empty every time.
     */
    private final Map<String, Integer> results = new HashMap<>();

    @Before
    public void setUp() {
        TestApp.reset();
        TestApp.server();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    /** Starts WeatherService with a command and waits for the page's broadcast. */
    private int runService(String command, String pageId) {
        // Registered before the service starts so an early broadcast is not missed.
        TestApp.app().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.put(pageId, intent.getIntExtra("BROAD_CAST_EXTRA", -1));
            }
        }, new IntentFilter(pageId));
        startService(command, pageId);
        TestApp.idleUntil(() -> results.containsKey(pageId));
        // Only reached once the key is present, so unboxing cannot meet null.
        return results.get(pageId);
    }

    private static void startService(String command, String pageId) {
        Intent intent = new Intent(TestApp.app(), WeatherService.class)
                .putExtra("EXTRA_COMMAND", command).putExtra("EXTRA_PAGE_ID", pageId);
        // Runs onCreate and then a single onStartCommand with flags 0 and start id 1. Nothing
        // waits here; callers idle themselves.
        Robolectric.buildService(WeatherService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void loadPageZeroUsesIpLookupAndStoresWeather() {
        // Page 0 starts with no coordinates, yet ends with the server's latitude and longitude, so
        // the load has to resolve a position before it fetches weather.
        assertEquals(1, runService("EXTRA_CMD_LOAD_PAGE", "0"));

        LocationWeatherMapping page = TestApp.data().getLocationDataById("0");
        assertEquals(21.03, page.getLat(), 0.001);
        assertEquals(105.85, page.getLng(), 0.001);
        // The stand-in server's key of (21.03, 105.85).
        assertEquals("1110328585", page.getLocationKey());
        assertTrue(page.getLastupdate() > 0);
        assertNotNull(page.getCurrentTemp());
        assertNotNull(page.getWeatherCurrentText());
        assertFalse(page.getDays().isEmpty());
        // Exactly 24 hourly entries are expected from one load.
        assertEquals(24, page.getHours().size());
        assertTrue(page.getAqiIndex() > 0);
    }

    @Test
    public void addedPlaceGetsItsKeyByGeoSearch() {
        TestApp.addPlace("paris", "Paris", 48.85, 2.35);
        // A reload of an added place, whose coordinates are already stored, still has to fetch a
        // location key before it can store weather.
        assertEquals(1, runService("EXTRA_CMD_RELOAD_PAGE", "paris"));

        LocationWeatherMapping page = TestApp.data().getLocationDataById("paris");
        assertEquals("1388518235", page.getLocationKey());
        assertTrue(page.getLastupdate() > 0);
        assertFalse(page.getHours().isEmpty());
        // The current-location page is left alone.
        assertEquals(0, TestApp.data().getLocationDataById("0").getLastupdate());
    }

    @Test
    public void failingServerBroadcastsZeroAndStoresNothing() {
        // Redirects the weather domain key to a loopback address where the connection is expected
        // to be refused, so every request fails.
        RetrofitUrlManager.getInstance().putDomain("ACCUWEATHER_SERVER_NAME", "http://127.0.0.1:1");
        assertEquals(0, runService("EXTRA_CMD_LOAD_PAGE", "0"));

        LocationWeatherMapping page = TestApp.data().getLocationDataById("0");
        // Either no key or an empty key counts as "nothing stored".
        assertTrue(page.getLocationKey() == null || page.getLocationKey().isEmpty());
        assertEquals(0, page.getLastupdate());
    }

    @Test
    public void backgroundLoadAllLoadsEveryStoredPage() {
        TestApp.addPlace("paris", "Paris", 48.85, 2.35);
        BackgroundService service = Robolectric.buildService(BackgroundService.class).create().get();
        // onHandleWork is called directly with no page id. No broadcast is awaited; completion is
        // read from both pages' lastupdate becoming non-zero.
        service.onHandleWork(new Intent().putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_ALL"));

        TestApp.idleUntil(() -> TestApp.data().getLocationDataById("0").getLastupdate() > 0
                && TestApp.data().getLocationDataById("paris").getLastupdate() > 0);
        assertEquals("1388518235", TestApp.data().getLocationDataById("paris").getLocationKey());
    }

    @Test
    public void handleOngoingFollowsStoredNotificationChoices() {
        runService("EXTRA_CMD_LOAD_PAGE", "0");
        UnitsSettingMapping u = TestApp.data().getSetting().getUnitsSetting();
        // Rewrites the units with the first flag false, the Fahrenheit setting per
        // DetailFragmentTest, and keeps every other unit as stored. That is why the title below is
        // checked against the °F value.
        TestApp.data().updateUnits(false, u.is12HFormat(), u.isPreciptitation(), u.getSpeed(), u.isKmh(), u.getPressure());
        LocalData localData = new LocalData(TestApp.app());
        localData.setOnGoingStatus(true);
        localData.setReminderStatus(true);
        localData.set_hour(7);
        localData.set_min(30);

        // This command takes no page id and reads its choices from LocalData, so the page id extra
        // is null.
        startService("EXTRA_CMD_HANDLE_ONGOING", null);
        LocationWeatherMapping page = TestApp.data().getLocationDataById("0");
        NotificationManager nm = (NotificationManager) TestApp.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification ongoing = shadowOf(nm).getNotification(WeatherService.ONGOING_NOTIFICATION_ID);
        // The ongoing title is the current temperature rounded in °F plus a degree sign, e.g. 75.6
        // gives "76°".
        assertEquals(Math.round(page.getCurrentTemp().getValueUnitF()) + "°", shadowOf(ongoing).getContentTitle().toString());
        assertEquals(page.getWeatherCurrentText(), shadowOf(ongoing).getContentText().toString());
        assertTrue((ongoing.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) TestApp.app().getSystemService(Context.ALARM_SERVICE));
        // The reminder alarm has to fire at 7:30 local time, matching the hour and minute stored
        // in LocalData.
        ShadowAlarmManager.ScheduledAlarm reminder = findReminder(alarms);
        assertNotNull(reminder);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(reminder.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));

        localData.setOnGoingStatus(false);
        localData.setReminderStatus(false);
        // With both choices off, the same command has to cancel the ongoing notification and the
        // reminder alarm.
        startService("EXTRA_CMD_HANDLE_ONGOING", null);
        assertNull(shadowOf(nm).getNotification(WeatherService.ONGOING_NOTIFICATION_ID));
        assertNull(findReminder(alarms));
    }

    /**
     * Scans every scheduled alarm and returns the first whose PendingIntent targets AlarmReceiver,
     * ignoring all others. Returns null when none does.
     */
    private static ShadowAlarmManager.ScheduledAlarm findReminder(ShadowAlarmManager alarms) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent target = shadowOf(alarm.operation).getSavedIntent();
            if (target.getComponent() != null && target.getComponent().getClassName().equals(AlarmReceiver.class.getName())) {
                return alarm;
            }
        }
        return null;
    }
}
