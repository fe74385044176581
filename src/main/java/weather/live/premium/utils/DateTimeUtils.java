/*
 * Joda-Time helpers that turn stored ISO times and place offsets into the text the pages show. The
 * ISO parsers keep each string's own offset. The offset helpers build a fixed-offset zone from
 * milliseconds, for example 25,200,000 for UTC+7.
 */
package weather.live.premium.utils;

import android.content.Context;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.util.Locale;

/**
 * Date and time text for the pages. Stored times are ISO strings carrying the place's offset, e.g.
 * "2026-12-15T06:41:00+07:00"; they are shown in that offset, not in the device's zone.
 */
public class DateTimeUtils {

    /**
     * The offset of the place in milliseconds, read from the ISO string: "+07:00" gives 25,200,000.
     */
    public static int getTimeZoneOffset(String isoWithOffset) {
        DateTime dateTime = parse(isoWithOffset);
        // The offset is taken at that instant of the parsed zone, which is a fixed offset, so it
        // is the same for any time in the string.
        return dateTime.getZone().getOffset(dateTime);
    }

    /**
     * The clock now in the given zone, "7:05 PM" or "19:05". A null zone means the device's zone.
     */
    public static String getCurrentTime(Context context, boolean is12h, DateTimeZone zone) {
        DateTime now = DateTime.now(zone != null ? zone : DateTimeZone.getDefault());
        // "h:mm a" gives no leading zero and an AM/PM marker, while "HH:mm" is 24-hour with a
        // leading zero; the marker's language follows the resources' locale.
        return now.toString(is12h ? "h:mm a" : "HH:mm", locale(context));
    }

    /**
     * Today's date at the given offset, e.g. "Tuesday, Dec 15".
     */
    public static String getDateTime(Context context, int offsetMs) {
        // The date is read at the place's offset, so at 20:00 UTC on Dec 14 an offset of
        // 25,200,000 (UTC+7) already shows Dec 15. forOffsetMillis rejects offsets of a full day
        // or more.
        return DateTime.now(DateTimeZone.forOffsetMillis(offsetMs)).toString("EEEE, MMM d", locale(context));
    }

    /**
     * The time of day of an ISO string in its own offset, "HH:mm".
     */
    public static String getTimeByZone(String isoWithOffset) {
        // No locale is given, since digits only are printed.
        return parse(isoWithOffset).toString("HH:mm");
    }

    /**
     * The time of day now at the given offset, "HH:mm".
     */
    public static String nowWithZone(int offsetMs) {
        return DateTime.now(DateTimeZone.forOffsetMillis(offsetMs)).toString("HH:mm");
    }

    /**
     * The hour of an ISO string in its own offset: "7 AM" with the 12-hour setting, else "07:00".
     */
    public static String getHourByZone(String isoWithOffset, boolean is12h) {
        // Names are printed with the device's default locale, not the resources' locale that
        // getCurrentTime and getDateTime use.
        return parse(isoWithOffset).toString(is12h ? "h a" : "HH:mm", Locale.getDefault());
    }

    /**
     * The short day name of an ISO date in its own offset, e.g. "Tue".
     */
    public static String getDayName(String isoWithOffset) {
        return parse(isoWithOffset).toString("EEE", Locale.getDefault());
    }

    /**
     * DateTime.parse keeps the offset written in the string as the zone of the result.
     */
    private static DateTime parse(String isoWithOffset) {
        return DateTime.parse(isoWithOffset);
    }

    private static Locale locale(Context context) {
        // The locale comes from the app's resource configuration, so a language the app has set
        // for itself applies.
        return context.getResources().getConfiguration().locale;
    }
}
