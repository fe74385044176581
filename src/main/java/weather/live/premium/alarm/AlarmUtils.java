/*
 * Schedules ten exact one-shot alarms that start DailyScheduleService, each with its own request
 * code and KEY_TYPE extra taken from a static counter.
 */
package weather.live.premium.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import weather.live.premium.service.DailyScheduleService;

public class AlarmUtils {

    /**
     * Never reset, so each create() call continues the sequence: the first call uses codes 1–10
     * firing 2–11 minutes ahead, and the second uses 11–20 firing 12–21 minutes ahead.
     */
    private static int INDEX = 1;

    public static void create(Context context) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, DailyScheduleService.class);
        for (int i = 0; i < 10; i++) {

            intent.putExtra("KEY_TYPE", INDEX);
            // Distinct request codes keep the ten PendingIntents apart, so FLAG_UPDATE_CURRENT
            // does not merge them.
            PendingIntent pendingIntent = PendingIntent.getService(context, INDEX, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            INDEX = INDEX + 1;



            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE,INDEX);
            alarmManager.setExact(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),pendingIntent);
        }
    }


}
