/*
 * Refreshes the small home-screen widget. Each onUpdate first injects appDataManager through the
 * application's Dagger component, so the field is set before it is read. It then hands drawing to
 * WidgetViews with the 1x1 layout and withDetails false, so only temperature and icon are set.
 */
package weather.live.premium.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import javax.inject.Inject;

import weather.live.premium.ApplicationImpl;
import weather.live.premium.R;
import weather.live.premium.data.AppDataManager;

/**
 * Small home-screen widget: page "0"'s temperature and weather icon.
 */
public class WidgetProvider1x1 extends AppWidgetProvider {
    @Inject
    AppDataManager appDataManager;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);
        WidgetViews.update(context, appWidgetManager, appWidgetIds, appDataManager, R.layout.widget_1x1, false);
    }
}
