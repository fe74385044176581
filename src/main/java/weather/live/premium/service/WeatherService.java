/*
 * Runs one command per start intent, chosen by the EXTRA_COMMAND string. Page loads hand the work
 * to WeatherJob objects built with the injected AppDataManager. The notification command reads
 * LocalData flags to post or cancel the ongoing notification and to set or cancel the reminder
 * alarm through NotificationScheduler. Injection runs at the top of every onStartCommand, so
 * appDataManager is set before any command uses it. Returning START_NOT_STICKY means the system
 * does not recreate the service after killing it unless new start intents are pending.
 */
package weather.live.premium.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.List;

import javax.inject.Inject;

import weather.live.premium.ApplicationImpl;
import weather.live.premium.R;
import weather.live.premium.alarm.AlarmReceiver;
import weather.live.premium.alarm.LocalData;
import weather.live.premium.alarm.NotificationScheduler;
import weather.live.premium.data.AppDataManager;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.TempMapping;
import weather.live.premium.ui.main.MainActivity;
import weather.live.premium.utils.LogUtils;

/**
 * Started service that runs the same commands as BackgroundService for the screens (load or reload
 * one page, load every stored page) and brings the ongoing notification and the daily reminder in
 * line with the stored notification choices.
 */
public class WeatherService extends Service {
    /**
     * The ongoing notification has its own id and channel, apart from the daily reminder's 100 and
     * "1".
     */
    public static final int ONGOING_NOTIFICATION_ID = 200;
    private static final String ONGOING_CHANNEL_ID = "ongoing";

    @Inject
    AppDataManager appDataManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ((ApplicationImpl) getApplication()).getComponent().inject(this);
        // A null intent skips every command; only the injection above runs.
        if (intent != null) {
            // Commands are matched as exact strings; an unmatched value falls through every case
            // and nothing further happens.
            String command = intent.getStringExtra("EXTRA_COMMAND");
            switch (command) {
                case "EXTRA_CMD_LOAD_PAGE":
                // Load and reload take the same path here, so any difference between them is not
                // made in this class.
                case "EXTRA_CMD_RELOAD_PAGE":
                    loadPage(intent);
                    break;
                case "EXTRA_CMD_LOAD_ALL":
                    loadAll();
                    break;
                case "EXTRA_CMD_HANDLE_ONGOING":
                    handleNotifications();
                    break;
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only ever started.
        return null;
    }

    private void loadPage(Intent intent) {
        String pageID = intent.getStringExtra("EXTRA_PAGE_ID");
        LogUtils.LOG_E("onStartCommand page = " + pageID);
        // A missing or empty page id starts no job.
        if (pageID != null && !TextUtils.isEmpty(pageID)) {
            // The WeatherJob constructor starts the requests itself.
            new WeatherJob(appDataManager, this, pageID);
        }
    }

    private void loadAll() {
        List<LocationWeatherMapping> mappings = appDataManager.getLocations();
        if (mappings != null) {
            for (LocationWeatherMapping locationWeatherMapping : mappings) {
                // One WeatherJob per stored location, keyed by its page id. A null list from
                // getLocations starts nothing.
                new WeatherJob(appDataManager, this, locationWeatherMapping.getPageId());
            }
        }
    }

    private void handleNotifications() {
        LocalData localData = new LocalData(this);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Each flag is applied in both directions: on posts or refreshes, off cancels. Sending
        // this command after any change to the settings brings the notification and alarm in line
        // with them.
        if (localData.getOnGoingStatus()) {
            showOngoing(notificationManager);
        } else {
            notificationManager.cancel(ONGOING_NOTIFICATION_ID);
        }
        if (localData.getReminderStatus()) {
            // Passes the hour and minute stored in LocalData at the time of this call.
            NotificationScheduler.setReminder(this, AlarmReceiver.class, localData.get_hour(), localData.get_min());
        } else {
            NotificationScheduler.cancelReminder(this, AlarmReceiver.class);
        }
    }

    /**
     * Shows page "0"'s stored temperature, e.g. "22°", with its weather text; nothing is shown
     * before the page's weather has been stored once.
     */
    private void showOngoing(NotificationManager notificationManager) {
        LocationWeatherMapping locationWeatherData = appDataManager.getLocationDataById("0");
        // When there is no record for page "0" or it has no current temperature, the method
        // returns without notifying. An ongoing notification that was already posted stays as it
        // was.
        if (locationWeatherData == null || locationWeatherData.getCurrentTemp() == null) {
            return;
        }
        TempMapping temp = locationWeatherData.getCurrentTemp();
        boolean isC = appDataManager.getSetting().getUnitsSetting().isCDegreeUnit();
        // Rounds to the nearest whole degree in the chosen unit: for example 21.6 becomes 22 and
        // 21.4 becomes 21.
        int value = Math.round(isC ? temp.getValueUnitC() : temp.getValueUnitF());

        // Channels exist only from API 26 (O). Creating a channel whose id already exists is
        // allowed and does not reset the user's changes to it, so this can run on every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(ONGOING_CHANNEL_ID, ONGOING_CHANNEL_ID, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code ONGOING_NOTIFICATION_ID keeps this PendingIntent apart from other
        // MainActivity intents with different codes. FLAG_UPDATE_CURRENT updates a matching one
        // with the new intent's extras instead of creating another.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, ONGOING_NOTIFICATION_ID, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // setOngoing stops the user from swiping the notification away; in this class it is
        // removed by the cancel in handleNotifications.
        Notification notification = new NotificationCompat.Builder(this, ONGOING_CHANNEL_ID)
                .setContentTitle(value + "°")
                .setContentText(locationWeatherData.getWeatherCurrentText())
                .setSmallIcon(R.drawable.ic_stat_name)
                .setOngoing(true)
                .setContentIntent(pendingIntent)
                .build();
        // Reusing ONGOING_NOTIFICATION_ID replaces the earlier ongoing notification instead of
        // adding a second one.
        notificationManager.notify(ONGOING_NOTIFICATION_ID, notification);
    }
}
