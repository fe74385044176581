/*
 * Root Dagger graph, Singleton-scoped and built from ApplicationModule. It hands the
 * application-qualified Context, the Application and the DataManager to dependent components. It
 * also fills fields in app-wide classes that are not screens: the application class, the services,
 * the job, the alarm receivers and the widget providers.
 */
package weather.live.premium.di.component;

import android.app.Application;
import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import weather.live.premium.ApplicationImpl;
import weather.live.premium.alarm.AlarmReceiver;
import weather.live.premium.alarm.AlarmReloadReciver;
import weather.live.premium.data.DataManager;
import weather.live.premium.di.ApplicationContext;
import weather.live.premium.di.module.ApplicationModule;
import weather.live.premium.service.BackgroundService;
import weather.live.premium.service.WeatherJob;
import weather.live.premium.service.WeatherService;
import weather.live.premium.widget.WidgetProvider1x1;
import weather.live.premium.widget.WidgetProvider4x1_1;
import weather.live.premium.widget.WidgetProvider4x1_2;
import weather.live.premium.widget.WidgetProvider4x1_3;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject(ApplicationImpl application);
    @ApplicationContext
    Context context();
    Application application();
    /**
     * Provision methods like this are the only bindings that dependent components can reach.
     */
    DataManager getDataManager();

    /**
     * Android creates services, receivers and widget providers itself, so their fields are filled
     * through member injection.
     */
    void inject(WeatherService weatherService);

    void inject(WeatherJob weatherJob);

    void inject(BackgroundService backgroundService);

    void inject(AlarmReceiver alarmReceiver);

    void inject(WidgetProvider1x1 widgetProvider1x1);

    void inject(WidgetProvider4x1_1 widgetProvider4x1_1);

    void inject(WidgetProvider4x1_2 widgetProvider4x1_2);

    void inject(WidgetProvider4x1_3 widgetProvider4x1_3);

    void inject(AlarmReloadReciver alarmReceiver);
}
