/*
 * Supplies per-activity bindings: the activity itself, both as Activity and as an
 * @ActivityContext-qualified Context, a fresh CompositeDisposable, and, for each screen, the
 * binding from its concrete presenter to the presenter interface its view uses. Each presenter
 * method returns its argument unchanged. The concrete presenter type must therefore be injectable
 * on its own, and how it is built decides which instance the interface yields. No method carries a
 * scope annotation, so each request calls the method again.
 */
package weather.live.premium.di.module;

import android.app.Activity;
import android.content.Context;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import weather.live.premium.di.ActivityContext;
import weather.live.premium.ui.aleart.AlertsPresenter;
import weather.live.premium.ui.aleart.IAlertsPresenter;
import weather.live.premium.ui.aleart.IAlertsView;
import weather.live.premium.ui.daily.DailyPresenter;
import weather.live.premium.ui.daily.IDaillyView;
import weather.live.premium.ui.daily.IDailyPresenter;
import weather.live.premium.ui.detail.DetailPresenter;
import weather.live.premium.ui.detail.IDetailPresenter;
import weather.live.premium.ui.detail.IDetailView;
import weather.live.premium.ui.dialog.language.ILanguagePresenter;
import weather.live.premium.ui.dialog.language.ILanguageView;
import weather.live.premium.ui.dialog.language.LanguagePresenter;
import weather.live.premium.ui.dialog.update.IUpdatePresenter;
import weather.live.premium.ui.dialog.update.IUpdateView;
import weather.live.premium.ui.dialog.update.UpdatePresenter;
import weather.live.premium.ui.feature.FeaturePresenter;
import weather.live.premium.ui.feature.IFeaturePresenter;
import weather.live.premium.ui.feature.IFeatureView;
import weather.live.premium.ui.fragement_demo.DemoPresenter;
import weather.live.premium.ui.fragement_demo.IDemoPresenter;
import weather.live.premium.ui.fragement_demo.IDemoView;
import weather.live.premium.ui.hourly.HourlyPresenter;
import weather.live.premium.ui.hourly.IHourlyPresenter;
import weather.live.premium.ui.hourly.IHourlyView;
import weather.live.premium.ui.main.IMainPresenter;
import weather.live.premium.ui.main.IMainView;
import weather.live.premium.ui.main.MainPresenter;
import weather.live.premium.ui.notification.INotiPresenter;
import weather.live.premium.ui.notification.INotiView;
import weather.live.premium.ui.notification.NotiPresenter;
import weather.live.premium.ui.setting.IMainSettingPresenter;
import weather.live.premium.ui.setting.IMainSetttingView;
import weather.live.premium.ui.setting.MainSettingPresenter;
import weather.live.premium.ui.splash.ISplashPresenter;
import weather.live.premium.ui.splash.ISplashView;
import weather.live.premium.ui.splash.SplashPresenter;
import weather.live.premium.ui.units.IUnitsPresenter;
import weather.live.premium.ui.units.IUnitsView;
import weather.live.premium.ui.units.UnitsPresenter;

@dagger.Module
public class ActivityModule {

  /**
   * Held for the module's lifetime; a module built for one activity hands out only that activity.
   */
  private Activity activity;

  /**
   * The activity is stored as given; a null passed here is returned unchanged, and the factories'
   * null checks then throw on first use.
   */
  public ActivityModule(Activity activity) {
    this.activity = activity;
  }

  @Provides
  @ActivityContext
  Context provideContext() {
    return activity;
  }

  /**
   * Same object as provideContext, exposed under its Activity type.
   */
  @Provides
  Activity provideActivity() {
    return activity;
  }

  /**
   * Returns a new container on every call, so two injection targets never share disposables and
   * each must clear its own.
   */
  @Provides
  CompositeDisposable provideCompositeDisposable() {
    return new CompositeDisposable();
  }

  /**
   * Binds the interface to the concrete presenter by returning the argument unchanged; swapping
   * the implementation means changing only the parameter type here.
   */
  @Provides
  IHourlyPresenter<IHourlyView> provideHourlyPresenter(
      HourlyPresenter<IHourlyView> presenter) {
    return presenter;
  }

  @Provides
  IUnitsPresenter<IUnitsView> provideUnitsPresenter(
      UnitsPresenter<IUnitsView> presenter) {
    return presenter;
  }

  /**
   * The view type keeps its spelling, IMainSetttingView, because that is the declared interface
   * name.
   */
  @Provides
  IMainSettingPresenter<IMainSetttingView> provideSettingPresenter(
      MainSettingPresenter<IMainSetttingView> presenter) {
    return presenter;
  }

  @Provides
  ILanguagePresenter<ILanguageView> provideLanguagePresenter(
      LanguagePresenter<ILanguageView> presenter) {
    return presenter;
  }

  @Provides
  IUpdatePresenter<IUpdateView> provideUpdatePresenter(
      UpdatePresenter<IUpdateView> presenter) {
    return presenter;
  }

  @Provides
  IAlertsPresenter<IAlertsView> provideAlertsPresenter(
      AlertsPresenter<IAlertsView> presenter) {
    return presenter;
  }

  @Provides
  INotiPresenter<INotiView> provideNotiPresenter(
      NotiPresenter<INotiView> presenter) {
    return presenter;
  }

  @Provides
  ISplashPresenter<ISplashView> provideSplashPresenter(
      SplashPresenter<ISplashView> presenter) {
    return presenter;
  }

  /**
   * Main screen binding; like the others, it returns whatever instance injection of MainPresenter
   * yields.
   */
  @Provides
  IMainPresenter<IMainView> provideMainPrenter(
      MainPresenter<IMainView> presenter) {
    return presenter;
  }

  @Provides
  IFeaturePresenter<IFeatureView> provideFeaturePresenter(
      FeaturePresenter<IFeatureView> presenter) {
    return presenter;
  }

  /**
   * The view interface is IDaillyView, spelled as declared in its package.
   */
  @Provides
  IDailyPresenter<IDaillyView> provideDailyPresenter(
      DailyPresenter<IDaillyView> presenter) {
    return presenter;
  }

  /**
   * Demo fragment binding, following the same pass-through pattern as the screens above.
   */
  @Provides
  IDemoPresenter<IDemoView> provideDemoPresenter(DemoPresenter<IDemoView> presenter) {
    return presenter;
  }

  /**
   * Detail screen binding; a null presenter would be rejected by its factory's null check.
   */
  @Provides
  IDetailPresenter<IDetailView> provideDetailPresenter(DetailPresenter<IDetailView> presenter) {
    return presenter;
  }
}
