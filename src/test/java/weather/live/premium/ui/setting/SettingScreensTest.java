/*
 * Tests the settings screen and the screens it opens, all backed by TestApp storage. Each test
 * starts from a MainSettingActivity built in setUp. open clicks a control, checks the class of the
 * Intent it started and builds that screen from the Intent, so any extras carry over. The
 * notification test also runs the WeatherService command that the screen starts, then inspects the
 * shadow NotificationManager and AlarmManager for the result.
 */
package weather.live.premium.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import weather.live.premium.R;
import weather.live.premium.TestApp;
import weather.live.premium.alarm.AlarmReceiver;
import weather.live.premium.alarm.LocalData;
import weather.live.premium.data.mapping.FeatureSettingMapping;
import weather.live.premium.service.WeatherService;
import weather.live.premium.ui.about.AboutActivity;
import weather.live.premium.ui.aleart.AlertsActivity;
import weather.live.premium.ui.dialog.language.LanguageDialog;
import weather.live.premium.ui.dialog.update.UpdateDialog;
import weather.live.premium.ui.feature.FeatureActivity;
import weather.live.premium.ui.main.MainActivity;
import weather.live.premium.ui.notification.NotiAcitivity;
import weather.live.premium.ui.units.UnitsActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    /**
     * The first test replaces this with the settings screen reached from the main screen.
     */
    private Activity settings;

    @Before
    public void setUp() {
        TestApp.reset();
        settings = Robolectric.buildActivity(MainSettingActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Lets ButterKnife's click debounce reset before the next click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity from) {
        // Removes the Intent it returns, so each call gives the next unread start, or null when
        // there is none.
        return shadowOf(from).getNextStartedActivity();
    }

    private <T extends Activity> T open(int control, Class<T> expected) {
        click(settings, control);
        Intent intent = next(settings);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the captured Intent carries its extras into the new screen.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void mainScreenOpensSettingsWhoseControlsOpenEachScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.open_setting);
        Intent toSettings = next(main);
        assertEquals(MainSettingActivity.class.getName(), toSettings.getComponent().getClassName());
        settings = Robolectric.buildActivity(MainSettingActivity.class, toSettings).setup().get();
        assertEquals("English", text(settings, R.id.current_language));

        // controls and screens are parallel arrays: the control at index i must start the screen
        // at index i, so index 4 pairs cmd_update with UpdateDialog.
        int[] controls = {R.id.cmd_unit, R.id.cmd_notification, R.id.cmd_feature, R.id.cmd_about,
                R.id.cmd_update, R.id.cmd_lang, R.id.cmd_alert};
        Class<?>[] screens = {UnitsActivity.class, NotiAcitivity.class, FeatureActivity.class,
                AboutActivity.class, UpdateDialog.class, LanguageDialog.class, AlertsActivity.class};
        for (int i = 0; i < controls.length; i++) {
            click(settings, controls[i]);
            // next takes one Intent per click, so a control that starts nothing throws here, and
            // one that starts two screens throws off the checks that follow.
            assertEquals(screens[i].getName(), next(settings).getComponent().getClassName());
        }
        click(settings, R.id.cmd_privacy);
        Intent privacy = next(settings);
        // Privacy starts an ACTION_VIEW Intent whose data is the privacy_link string, not one of
        // the app's own activities.
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(settings.getString(R.string.privacy_link), privacy.getDataString());

        // A language stored elsewhere (the language dialog) refreshes the shown name.
        TestApp.data().updateLanguage("fr");
        // Running the looper lets the storage change reach the screen before its label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Français", text(settings, R.id.current_language));
    }

    @Test
    public void featuresShowStoredFlagsAndBackStoresChanges() {
        // Eleven flags are set, all true except the ninth, and the screen shows the ninth as the
        // moon switch.
        TestApp.data().updateFeatures(true, true, true, true, true, true, true, true, false, true, true);
        FeatureActivity features = open(R.id.cmd_feature, FeatureActivity.class);
        assertFalse(((Switch) features.findViewById(R.id.sw_moon)).isChecked());
        assertTrue(((Switch) features.findViewById(R.id.sw_radar)).isChecked());
        assertTrue(((Switch) features.findViewById(R.id.sw_pole)).isChecked());

        ((Switch) features.findViewById(R.id.sw_radar)).setChecked(false);
        // Pressing back stores the switches: the radar change is saved and the flags left
        // untouched keep their stored values.
        features.onBackPressed();

        FeatureSettingMapping stored = TestApp.data().getSetting().getFeatureSetting();
        assertFalse(stored.isRadar());
        assertFalse(stored.isMoon());
        assertTrue(stored.isWind());
        assertTrue(stored.isPollentCount());
        assertTrue(features.isFinishing());
    }

    @Test
    public void updateDialogChecksStoredIntervalAndStoresTap() {
        UpdateDialog dialog = open(R.id.cmd_update, UpdateDialog.class);
        // With the stored default interval, the rd_30 button starts checked.
        assertEquals(R.id.rd_30, dialog.getRadioGroup().getCheckedRadioButtonId());

        click(dialog, R.id.rd_2h);

        // Tapping rd_2h stores 120 for two hours, that is 2 × 60.
        assertEquals(120L, TestApp.data().getSetting().getUpdateSetting().getUpdateTime());
        // A single tap both stores the interval and closes the dialog; there is no separate OK
        // step.
        assertTrue(dialog.isFinishing());
    }

    /** Runs the service command that the notification screen started. */
    private static void runStartedService() {
        // Each switch change must have started one service Intent with the ongoing-handling
        // command; if none was started, the next line throws.
        Intent intent = shadowOf(TestApp.app()).getNextStartedService();
        assertEquals("EXTRA_CMD_HANDLE_ONGOING", intent.getStringExtra("EXTRA_COMMAND"));
        // The service is built from that Intent and sent one start command, so its notification
        // and alarm work runs inside the test.
        Robolectric.buildService(WeatherService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean ongoingShown() {
        NotificationManager nm = TestApp.app().getSystemService(NotificationManager.class);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            // Only notifications that carry the ongoing flag count; any other notification is
            // ignored.
            if ((n.flags & Notification.FLAG_ONGOING_EVENT) != 0) {
                return true;
            }
        }
        return false;
    }

    private static boolean reminderArmed() {
        ShadowAlarmManager alarms = shadowOf(TestApp.app().getSystemService(AlarmManager.class));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Opens each alarm's PendingIntent to its saved Intent; only an alarm aimed at
            // AlarmReceiver counts as the reminder.
            Intent target = shadowOf(alarm.operation).getSavedIntent();
            if (target.getComponent() != null
                    && AlarmReceiver.class.getName().equals(target.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void notificationScreenShowsTimeAndDrivesNotifications() {
        TestApp.server();
        TestApp.loadPage("0");
        LocalData local = new LocalData(TestApp.app());
        // 19:05 is stored before the screen opens, and the screen must show it in 12-hour form as
        // "07:05 PM".
        local.set_hour(19);
        local.set_min(5);
        NotiAcitivity screen = open(R.id.cmd_notification, NotiAcitivity.class);
        assertEquals("07:05 PM", text(screen, R.id.sw_time_hint));

        // Every switch change is followed by running the service command it started, and only then
        // is the result checked.
        screen.getOnGoingSW_View().setChecked(true);
        runStartedService();
        assertTrue(ongoingShown());
        screen.getOnGoingSW_View().setChecked(false);
        runStartedService();
        assertFalse(ongoingShown());

        screen.getDailySW_View().setChecked(true);
        runStartedService();
        assertTrue(reminderArmed());
        screen.getDailySW_View().setChecked(false);
        runStartedService();
        assertFalse(reminderArmed());
        // Turning the daily switch off also clears the reminder status kept in LocalData.
        assertFalse(local.getReminderStatus());
    }

    @Test
    public void alertsAndAboutShowTheirValuesAndBackCloses() {
        AlertsActivity alerts = open(R.id.cmd_alert, AlertsActivity.class);
        // The stored defaults.
        assertEquals("Off", text(alerts, R.id.severe_alert_value));
        assertEquals("Off", text(alerts, R.id.rain_alarm_value));
        assertEquals("60%", text(alerts, R.id.precipitation_value));
        // The back control closes the screen.
        click(alerts, R.id.action_back);
        assertTrue(alerts.isFinishing());

        AboutActivity about = open(R.id.cmd_about, AboutActivity.class);
        assertEquals(about.getString(R.string.app_name), text(about, R.id.about_app_name));
        assertEquals("Version 1.0", text(about, R.id.about_version));
        click(about, R.id.action_back);
        assertTrue(about.isFinishing());
    }
}
