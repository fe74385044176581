/*
 * Sorts a weather icon code into one of five kinds and maps each kind to a page background or a
 * small icon drawable. It also builds a wind-map link for a position. Both drawable lookups go
 * through the same classification, so a background and an icon for the same code always show the
 * same kind.
 */
package weather.live.premium.utils;

import android.content.Context;

import java.util.Locale;

import weather.live.premium.R;

/**
 * Art and links for AccuWeather weather icon codes (1-44): sunny 1-5 and 30, cloudy 6-11 and
 * 31-32, rain 12-18, 26 and 39-42, snow and ice 19-25, 29, 43-44, clear or cloudy night 33-38.
 */
public class WeatherUtils {
    private static final int SUN = 0;
    private static final int CLOUD = 1;
    private static final int RAIN = 2;
    private static final int SNOW = 3;
    private static final int NIGHT = 4;

    /**
     * Tests sun, rain, snow and night in that order. Any code in none of their ranges falls
     * through to CLOUD, including the cloudy codes, 0, negatives and codes above 44.
     */
    private static int kind(int icon) {
        if ((icon >= 1 && icon <= 5) || icon == 30) {
            return SUN;
        }
        if ((icon >= 12 && icon <= 18) || icon == 26 || (icon >= 39 && icon <= 42)) {
            return RAIN;
        }
        if ((icon >= 19 && icon <= 25) || icon == 29 || icon == 43 || icon == 44) {
            return SNOW;
        }
        if (icon >= 33 && icon <= 38) {
            return NIGHT;
        }
        return CLOUD;
    }

    /**
     * The page background of a weather icon code.
     */
    public static int getBgWeather(Context context, int icon) {
        switch (kind(icon)) {
            case SUN:
                return R.drawable.bg_sun;
            case RAIN:
                return R.drawable.bg_rain;
            case SNOW:
                return R.drawable.bg_snow;
            case NIGHT:
                return R.drawable.bg_night;
            default:
                return R.drawable.bg_cloud;
        }
    }

    /**
     * The small icon of a weather icon code.
     */
    public static int getIconWeather(int icon) {
        // Same kinds as getBgWeather, so a widget icon and the page background never disagree for
        // one code.
        switch (kind(icon)) {
            case SUN:
                return R.drawable.ic_sun;
            case RAIN:
                return R.drawable.ic_rain;
            case SNOW:
                return R.drawable.ic_snow;
            case NIGHT:
                return R.drawable.ic_night;
            default:
                return R.drawable.ic_cloud;
        }
    }

    /**
     * The windy.com wind map centred on the place.
     */
    public static String getWindyUrl(double lat, double lng) {
        // Locale.US keeps the decimal separator a dot on every device locale, where a comma would
        // break the query. %.3f writes three decimals, so 21.03 becomes 21.030.
        return String.format(Locale.US, "https://embed.windy.com/embed2.html?lat=%.3f&lon=%.3f&zoom=5&overlay=wind", lat, lng);
    }
}
