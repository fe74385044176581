/*
 * Builds one RemoteViews for the given layout and pushes it to every given widget id in a single
 * call. It reads page "0" and the setting from the DataManager, makes a tap open SplashActivity,
 * and then fills the texts and the icon. The three texts start as placeholders and are replaced
 * only when page data, its current temperature and the setting all exist. Otherwise the icon keeps
 * whatever the layout itself sets.
 */
package weather.live.premium.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import weather.live.premium.R;
import weather.live.premium.data.DataManager;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.ui.splash.SplashActivity;
import weather.live.premium.utils.WeatherUtils;

/**
 * Drawing shared by the widget providers: page "0"'s stored weather in the stored temperature
 * unit. Every layout has widget_root, widget_temp and widget_icon; the 4x1 layouts also have
 * widget_text and widget_place. Without stored weather the texts show "--".
 */
final class WidgetViews {
    private static final String PAGE_ID = "0";
    private static final String NO_VALUE = "--";

    private WidgetViews() {
    }

    static void update(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds,
                       DataManager dataManager, int layoutId, boolean withDetails) {
        LocationWeatherMapping data = dataManager.getLocationDataById(PAGE_ID);
        SettingMapping setting = dataManager.getSetting();

        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        // A tap opens the app through its launcher screen.
        Intent intent = new Intent(context, SplashActivity.class);
        // Request code 0 and FLAG_UPDATE_CURRENT make every widget share one PendingIntent, which
        // is refreshed in place on each update rather than duplicated.
        views.setOnClickPendingIntent(R.id.widget_root,
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));

        String temperature = NO_VALUE;
        String text = NO_VALUE;
        String place = NO_VALUE;
        if (data != null && data.getCurrentTemp() != null && setting != null) {
            boolean isC = setting.getUnitsSetting().isCDegreeUnit();
            // For example 21.6 °C shows as "22°C", and 70.9 °F as "71°F".
            temperature = Math.round(isC ? data.getCurrentTemp().getValueUnitC() : data.getCurrentTemp().getValueUnitF())
                    + (isC ? "°C" : "°F");
            // The icon is set only inside this branch, so without data it is never overwritten.
            views.setImageViewResource(R.id.widget_icon, WeatherUtils.getIconWeather(data.getCurrentWeatherIcon()));
            // Text and place are replaced one by one, so a stored page lacking either still shows
            // the placeholder for that field alone.
            if (data.getWeatherCurrentText() != null) {
                text = data.getWeatherCurrentText();
            }
            if (data.getPlace() != null) {
                place = data.getPlace();
            }
        }
        views.setTextViewText(R.id.widget_temp, temperature);
        // The 1x1 layout has no text or place views, so these two calls are made only for the wide
        // layouts.
        if (withDetails) {
            views.setTextViewText(R.id.widget_text, text);
            views.setTextViewText(R.id.widget_place, place);
        }
        // The same views object goes to every id in the array, so all widgets of one provider look
        // alike.
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }
}
