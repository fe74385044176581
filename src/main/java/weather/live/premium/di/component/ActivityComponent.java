/*
 * Dagger component for screens, dialogs and fragments, built from ActivityModule on top of an
 * existing ApplicationComponent. An ApplicationComponent must be created first and handed to this
 * component's builder. Each instance keeps its own PerActivity-scoped objects.
 */
package weather.live.premium.di.component;

import dagger.Component;

import weather.live.premium.di.PerActivity;
import weather.live.premium.di.module.ActivityModule;
import weather.live.premium.ui.aleart.AlertsActivity;
import weather.live.premium.ui.daily.DailyActivity;
import weather.live.premium.ui.detail.DetailFragment;
import weather.live.premium.ui.dialog.language.LanguageDialog;
import weather.live.premium.ui.dialog.update.UpdateDialog;
import weather.live.premium.ui.feature.FeatureActivity;
import weather.live.premium.ui.fragement_demo.DemoFragment;
import weather.live.premium.ui.hourly.HourlyActivity;
import weather.live.premium.ui.main.MainActivity;
import weather.live.premium.ui.notification.NotiAcitivity;
import weather.live.premium.ui.setting.MainSettingActivity;
import weather.live.premium.ui.splash.SplashActivity;
import weather.live.premium.ui.units.UnitsActivity;

/**
 * Through the dependency, only ApplicationComponent's provision methods (context, application,
 * getDataManager) are visible here; its inject methods are not.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    void inject(SplashActivity activity);

    void inject(UnitsActivity activity);

    void inject(MainActivity activity);

    void inject(MainSettingActivity activity);

    void inject(FeatureActivity activity);

    void inject(DailyActivity activity);

    void inject(HourlyActivity activity);

    void inject(DetailFragment fragment);

    void inject(UpdateDialog dialog);

    void inject(NotiAcitivity activity);

    void inject(AlertsActivity alertsActivity);

    void inject(LanguageDialog dialog);

    void inject(DemoFragment demoFragment);
}
