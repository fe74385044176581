/*
 * Handles the five-minute reload alarm. After boot it re-arms the alarm; otherwise it starts a
 * weather reload for location "0" once the cached data is older than the configured update
 * interval. Before Android O the reload opens ModActivity in a new task; from O on it enqueues a
 * load-all command on BackgroundService.
 */
package weather.live.premium.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import javax.inject.Inject;

import weather.live.premium.ApplicationImpl;
import weather.live.premium.data.AppDataManager;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.service.BackgroundService;
import weather.live.premium.ui.mod.ModActivity;

public class AlarmReloadReciver extends BroadcastReceiver {
    @Inject
    AppDataManager appDataManager;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (context == null) {
            return;
        }

        ApplicationImpl application = (ApplicationImpl) context.getApplicationContext();
        application.getComponent().inject(this);

        // Alarms do not survive a reboot, so the boot broadcast only re-arms the alarm and skips
        // the reload check.
        if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("android.intent.action.BOOT_COMPLETED")) {
            setAlram(context);
            return;
        }

        LocationWeatherMapping locationWeatherData = appDataManager.getLocationDataById("0");

        if (locationWeatherData == null) {
            return;
        }

        // Skip reloading until the configured update interval (minutes) has passed
        if (System.currentTimeMillis() - locationWeatherData.getLastupdate() < appDataManager.getSetting().getUpdateSetting().getUpdateTime() * 60L * 1000L) {
            // The 60L promotes the product to long, so 30 minutes becomes 1,800,000 ms without int
            // overflow; data younger than that ends the call here.
            return;
        }


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Intent serviceIntent = new Intent(context, ModActivity.class);
            // Required when starting an activity from a receiver's non-Activity context.
            serviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(serviceIntent);
        } else {

            try {

                Intent serviceIntent = new Intent();
                serviceIntent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_ALL");
                BackgroundService.enqueueWork(context, serviceIntent);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }



    }


    private void setAlram(Context context) {


        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReloadReciver.class);
        PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Unlike the startup alarm, this one fires immediately and then about every five minutes,
        // replacing any alarm with the same receiver and request code 0.
        mgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                1000 * 60 * 5, pIntent);
        Log.e("APP", "Start Alamrm");

    }
}
