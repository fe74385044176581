/*
 * Checks what ApplicationImpl.onCreate does on an empty store. After deleteAll, calling onCreate
 * again must store the default settings and create page "0". It must also set a repeating alarm
 * aimed at AlarmReloadReciver.
 */
package weather.live.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import weather.live.premium.alarm.AlarmReloadReciver;
import weather.live.premium.data.mapping.SettingMapping;

@RunWith(RobolectricTestRunner.class)
public class ApplicationImplTest {

    @Test
    public void startStoresTheDefaultSettingsAndArmsTheReloadAlarm() {
        // Empties the store first so onCreate meets a first start, not data left by an earlier
        // test.
        TestApp.data().getRealm().executeTransaction(r -> r.deleteAll());
        // Read before onCreate so the trigger check can measure from the moment the start began.
        long now = System.currentTimeMillis();
        TestApp.app().onCreate();

        SettingMapping setting = TestApp.data().getSetting();
        assertTrue(setting.getUnitsSetting().isCDegreeUnit());
        assertEquals(1, setting.getUnitsSetting().getSpeed());
        assertEquals(1, setting.getUnitsSetting().getPressure());
        assertTrue(setting.getFeatureSetting().isPhotos());
        assertTrue(setting.getFeatureSetting().isRadar());
        // Defaults checked: Celsius, speed and pressure index 1, photos and radar on, update time
        // 30 and language "en".
        assertEquals(30, setting.getUpdateSetting().getUpdateTime());
        assertEquals("en", setting.getLanguageSetting().getCurrentLangCode());
        assertNotNull(TestApp.data().getLocationDataById("0"));

        AlarmManager alarmManager = (AlarmManager) TestApp.app().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).peekNextScheduledAlarm();
        assertEquals(AlarmReloadReciver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // Repeats every five minutes and first fires about one minute after start, with 5 s of
        // slack for the time the start takes.
        assertEquals(5 * 60 * 1000L, alarm.getIntervalMs());
        assertTrue(Math.abs(alarm.getTriggerAtMs() - (now + 60 * 1000L)) < 5000);
    }
}
