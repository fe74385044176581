/*
 * Schedules, cancels and posts the daily weather reminder. setReminder finds the next time at the
 * given hour and minute, cancels any earlier reminder, enables the target receiver and registers a
 * daily inexact repeating broadcast; cancelReminder undoes both steps. showNotification posts a
 * notification that opens the given activity above its parent stack. setReminder and
 * cancelReminder use the same request code and target class, so their PendingIntents match and the
 * cancel reaches the scheduled alarm.
 */
package weather.live.premium.alarm;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import java.util.Calendar;

import weather.live.premium.R;

public class NotificationScheduler {
    private static final String TAG = "NotificationScheduler";

    /**
     * Serves as the broadcast request code, the request code of the notification's pending intent,
     * and the notification id.
     */
    private static final int DAILY_REMINDER_REQUEST_CODE = 100;


    public static void setReminder(Context context, Class<?> cls, int hour,  int min) {
        Calendar calendar = Calendar.getInstance();
        Calendar setcalendar = Calendar.getInstance();
        setcalendar.set(Calendar.HOUR_OF_DAY, hour);
        setcalendar.set(Calendar.MINUTE, min);
        setcalendar.set(Calendar.SECOND, 0);

        // cancel already scheduled reminders
        cancelReminder(context,cls);

        // At 20:15 with a reminder at 08:00, today's 08:00:00 has already passed, so the first
        // trigger moves to tomorrow at 08:00; a reminder at 21:00 stays today.
        if(setcalendar.before(calendar))
            setcalendar.add(Calendar.DATE,1);


        // Enable a receiver

        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();

        // cancelReminder has just disabled this component, and a disabled receiver gets no
        // broadcasts, so it is re-enabled before the alarm is set.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        Intent intent1 = new Intent(context, cls);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, DAILY_REMINDER_REQUEST_CODE, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The first trigger is at the computed time, then every INTERVAL_DAY (24 hours), shifted
        // as the system batches inexact alarms.
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, setcalendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);

    }

    public static void cancelReminder(Context context,Class<?> cls) {
        // Disable a receiver

        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        Intent intent1 = new Intent(context, cls);
        // FLAG_UPDATE_CURRENT creates the PendingIntent if none exists, so cancelling works even
        // when nothing was scheduled.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, DAILY_REMINDER_REQUEST_CODE, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
        // am.cancel drops the alarm; cancelling the PendingIntent also invalidates the token
        // itself.
        pendingIntent.cancel();
    }

    static void showNotification(Context context,Class<?> cls,  String title,  String content) {




        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Intent mainNotificationIntent = new Intent(context, cls);
        mainNotificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the parent activities declared for cls in the manifest, so Back from the opened
        // screen leads to its parent rather than leaving the app.
        stackBuilder.addParentStack(cls);
        stackBuilder.addNextIntent(mainNotificationIntent);
        PendingIntent mainNotificationPendingIntent =
                stackBuilder.getPendingIntent(DAILY_REMINDER_REQUEST_CODE, PendingIntent.FLAG_UPDATE_CURRENT);

        String channelId = "1";
        NotificationChannel notificationChannel;
        // Channels exist only from Android O; creating channel "1" again on later calls keeps the
        // existing channel's importance. Low importance posts without sound or pop-up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW); //IMPORTANCE_HIGH =  Set Pop-Up notification
            notificationChannel.setDescription("Job demo job");
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }


        // Auto-cancel removes the notification when tapped; before Android O the channel id is
        // ignored.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle( title)
                .setContentText(content)
                .setAutoCancel(true)
                .setChannelId(channelId)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon((R.drawable.ic_stat_name))
                .setContentIntent(mainNotificationPendingIntent);


        Notification notification = notificationBuilder.build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id makes each new notification replace the previous one.
        notificationManager.notify(DAILY_REMINDER_REQUEST_CODE, notification);
    }




}
