/*
 * Handles the daily reminder broadcast. On boot it re-arms the reminder from the saved hour and
 * minute; otherwise it turns the cached weather of location "0" into a notification. The data
 * manager is injected at the start of every onReceive through the application's component.
 */
package weather.live.premium.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import javax.inject.Inject;

import weather.live.premium.ApplicationImpl;
import weather.live.premium.data.AppDataManager;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.TempMapping;
import weather.live.premium.ui.main.MainActivity;

public class AlarmReceiver extends BroadcastReceiver {

    @Inject
    AppDataManager appDataManager;



    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        // Assumes the application context is ApplicationImpl; injection must come before any use
        // of appDataManager.
        ApplicationImpl application = (ApplicationImpl)context.getApplicationContext();
        application.getComponent().inject(this);

        if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("android.intent.action.BOOT_COMPLETED")) {
            // Set the alarm here.
            Log.d("AlarmReceiver", "onReceive: BOOT_COMPLETED");
            LocalData localData = new LocalData(context);
            // Passing this class makes the re-armed reminder broadcast back here, where the
            // non-boot branch posts the notification.
            NotificationScheduler.setReminder(context, AlarmReceiver.class, localData.get_hour(), localData.get_min());
            return;
        }

        boolean isC = appDataManager.getSetting().getUnitsSetting().isCDegreeUnit();

        LocationWeatherMapping locationWeatherData = appDataManager.getLocationDataById("0");
        if (locationWeatherData == null) {
            return;
        }
        TempMapping temper = locationWeatherData.getCurrentTemp();

        String whether = locationWeatherData.getWeatherCurrentText();
        // Needs at least one day entry; the first day's long phrase becomes the notification body.
        String dayweather = locationWeatherData.getDays().get(0).getDay().getLongPhrase();

        int tempp;
        if (isC) {
            tempp = Math.round(temper.getValueUnitC());
        } else {
            tempp = Math.round(temper.getValueUnitF());
        }
        // Math.round on the float values gives 22 for 21.5 and -3 for -3.5, so a title reads like
        // "22° - Sunny".
        String title = tempp + "° - " + whether;
        // Trigger the notification

        NotificationScheduler.showNotification(context, MainActivity.class, title, dayweather);
    }



}
