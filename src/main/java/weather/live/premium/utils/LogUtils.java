/*
 * Static wrappers over Android's log. Errors go to the error level and every other area to the
 * debug level, each under its own tag.
 */
package weather.live.premium.utils;

import android.util.Log;

/**
 * Writes the app's log lines to Android's log, one tag per area.
 */
public final class LogUtils {
    private static final String TAG_API = "WEATHER_API";
    private static final String TAG_ERROR = "WEATHER_ERROR";
    private static final String TAG_DB = "WEATHER_DB";
    private static final String TAG_VIEW = "WEATHER_VIEW";

    private LogUtils() {
    }

    public static void LOG_API(String message) {
        // String.valueOf turns a null message into the text "null", so Log is never given null.
        Log.d(TAG_API, String.valueOf(message));
    }

    public static void LOG_E(String message) {
        Log.e(TAG_ERROR, String.valueOf(message));
    }

    public static void LOG_DB(String message) {
        Log.d(TAG_DB, String.valueOf(message));
    }

    public static void LOG_VIEW(String message) {
        Log.d(TAG_VIEW, String.valueOf(message));
    }
}
