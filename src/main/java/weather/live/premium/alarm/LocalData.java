/*
 * Keeps each notification choice under its own key in the private preferences file local_data,
 * with typed getters and setters. Each getter supplies its own default, so a read before any write
 * still returns a value, and each setter commits only its own key.
 */
package weather.live.premium.alarm;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Notification choices kept in the app's preferences: the daily reminder time (08:00 until set)
 * and whether the daily reminder and the ongoing notification are on (both off until set).
 */
public class LocalData {

    private static final String PREF_FILE = "local_data";
    private static final String KEY_HOUR = "reminder_hour";
    private static final String KEY_MIN = "reminder_min";
    private static final String KEY_REMINDER_STATUS = "reminder_status";
    private static final String KEY_ONGOING_STATUS = "ongoing_status";

    private final SharedPreferences mPrefs;

    public LocalData(Context context) {
        mPrefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    public int get_hour() {
        return mPrefs.getInt(KEY_HOUR, 8);
    }

    public void set_hour(int hour) {
        // apply() updates the in-memory preferences at once, so the next get_hour already sees the
        // new value, and it writes to disk in the background. The hour is stored as given, with no
        // range check.
        mPrefs.edit().putInt(KEY_HOUR, hour).apply();
    }

    public int get_min() {
        return mPrefs.getInt(KEY_MIN, 0);
    }

    public void set_min(int min) {
        mPrefs.edit().putInt(KEY_MIN, min).apply();
    }

    public boolean getReminderStatus() {
        return mPrefs.getBoolean(KEY_REMINDER_STATUS, false);
    }

    public void setReminderStatus(boolean status) {
        mPrefs.edit().putBoolean(KEY_REMINDER_STATUS, status).apply();
    }

    public boolean getOnGoingStatus() {
        return mPrefs.getBoolean(KEY_ONGOING_STATUS, false);
    }

    public void setOnGoingStatus(boolean status) {
        mPrefs.edit().putBoolean(KEY_ONGOING_STATUS, status).apply();
    }
}
