/*
 * Posts a notification each time an intent reaches this service. The integer KEY_TYPE extra is
 * shown in the notification text and also serves as the notification id. Tapping the notification
 * brings MainActivity to the front.
 */
package weather.live.premium.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import weather.live.premium.R;
import weather.live.premium.ui.main.MainActivity;

public class DailyScheduleService extends IntentService {
    /**
     * Vibration pattern in ms, alternating off and on: wait 1000, buzz 1000, pause 1000, buzz
     * 1000, pause 1000.
     */
    private static final int TIME_VIBRATE = 1000;
    private static final String CHANNEL_ID = "schedule";

    public DailyScheduleService(String name) {
        super(name);
    }

    /**
     * The system creates services through a public no-argument constructor; this one names the
     * worker thread after the class.
     */
    public DailyScheduleService() {
        super(DailyScheduleService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(@androidx.annotation.Nullable Intent intent) {
        // Defaults to 0 when absent; because it is also the notify id, a second intent with the
        // same value replaces the first notification.
        int index = intent.getIntExtra("KEY_TYPE", 0);
        Intent intentMain = new Intent(this, MainActivity.class);
        // Clear-top plus single-top reuses a running MainActivity instead of stacking a new one.
        intentMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Current millis truncated to int usually gives a different request code on each call, so
        // FLAG_UPDATE_CURRENT does not overwrite earlier pending intents.
        int id = (int) (System.currentTimeMillis());
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intentMain, PendingIntent.FLAG_UPDATE_CURRENT);

        // Channels exist only from O onward; there a notification without one is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("index = " + index)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
                .setAutoCancel(true)
                .setPriority(6)
                .setVibrate(new long[]{TIME_VIBRATE, TIME_VIBRATE, TIME_VIBRATE, TIME_VIBRATE, TIME_VIBRATE})
                .setContentIntent(pendingIntent);

        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(index, builder.build());
    }
}
