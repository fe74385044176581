/*
 * Assembles and injects presenters into thirteen screens: activities, two fragments and two
 * dialogs. Each public inject call goes to a private inject helper. That helper asks a pair of
 * getters for a presenter and stores it through the screen's members injector. The inner getter
 * builds a concrete presenter from the application component's data manager and a composite
 * disposable from the activity module. The outer getter passes that presenter through the matching
 * ActivityModule provide method, so the module decides what the screen finally receives. A Builder
 * must supply both the module and the application component before any of this can run.
 */
package weather.live.premium.di.component;

import dagger.internal.Preconditions;

import weather.live.premium.di.module.ActivityModule;
import weather.live.premium.di.module.ActivityModule_ProvideAlertsPresenterFactory;
import weather.live.premium.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import weather.live.premium.di.module.ActivityModule_ProvideDailyPresenterFactory;
import weather.live.premium.di.module.ActivityModule_ProvideDemoPresenterFactory;
import weather.live.premium.di.module.ActivityModule_ProvideDetailPresenterFactory;
import weather.live.premium.di.module.ActivityModule_ProvideFeaturePresenterFactory;
import weather.live.premium.di.module.ActivityModule_ProvideHourlyPresenterFactory;
import weather.live.premium.di.module.ActivityModule_ProvideLanguagePresenterFactory;
import weather.live.premium.di.module.ActivityModule_ProvideMainPrenterFactory;
import weather.live.premium.di.module.ActivityModule_ProvideNotiPresenterFactory;
import weather.live.premium.di.module.ActivityModule_ProvideSettingPresenterFactory;
import weather.live.premium.di.module.ActivityModule_ProvideSplashPresenterFactory;
import weather.live.premium.di.module.ActivityModule_ProvideUnitsPresenterFactory;
import weather.live.premium.di.module.ActivityModule_ProvideUpdatePresenterFactory;
import weather.live.premium.ui.aleart.AlertsActivity;
import weather.live.premium.ui.aleart.AlertsActivity_MembersInjector;
import weather.live.premium.ui.aleart.AlertsPresenter;
import weather.live.premium.ui.aleart.IAlertsPresenter;
import weather.live.premium.ui.aleart.IAlertsView;
import weather.live.premium.ui.daily.DailyActivity;
import weather.live.premium.ui.daily.DailyActivity_MembersInjector;
import weather.live.premium.ui.daily.DailyPresenter;
import weather.live.premium.ui.daily.IDaillyView;
import weather.live.premium.ui.daily.IDailyPresenter;
import weather.live.premium.ui.detail.DetailFragment;
import weather.live.premium.ui.detail.DetailFragment_MembersInjector;
import weather.live.premium.ui.detail.DetailPresenter;
import weather.live.premium.ui.detail.IDetailPresenter;
import weather.live.premium.ui.detail.IDetailView;
import weather.live.premium.ui.dialog.language.ILanguagePresenter;
import weather.live.premium.ui.dialog.language.ILanguageView;
import weather.live.premium.ui.dialog.language.LanguageDialog;
import weather.live.premium.ui.dialog.language.LanguageDialog_MembersInjector;
import weather.live.premium.ui.dialog.language.LanguagePresenter;
import weather.live.premium.ui.dialog.update.IUpdatePresenter;
import weather.live.premium.ui.dialog.update.IUpdateView;
import weather.live.premium.ui.dialog.update.UpdateDialog;
import weather.live.premium.ui.dialog.update.UpdateDialog_MembersInjector;
import weather.live.premium.ui.dialog.update.UpdatePresenter;
import weather.live.premium.ui.feature.FeatureActivity;
import weather.live.premium.ui.feature.FeatureActivity_MembersInjector;
import weather.live.premium.ui.feature.FeaturePresenter;
import weather.live.premium.ui.feature.IFeaturePresenter;
import weather.live.premium.ui.feature.IFeatureView;
import weather.live.premium.ui.fragement_demo.DemoFragment;
import weather.live.premium.ui.fragement_demo.DemoFragment_MembersInjector;
import weather.live.premium.ui.fragement_demo.DemoPresenter;
import weather.live.premium.ui.fragement_demo.IDemoPresenter;
import weather.live.premium.ui.fragement_demo.IDemoView;
import weather.live.premium.ui.hourly.HourlyActivity;
import weather.live.premium.ui.hourly.HourlyActivity_MembersInjector;
import weather.live.premium.ui.hourly.HourlyPresenter;
import weather.live.premium.ui.hourly.IHourlyPresenter;
import weather.live.premium.ui.hourly.IHourlyView;
import weather.live.premium.ui.main.IMainPresenter;
import weather.live.premium.ui.main.IMainView;
import weather.live.premium.ui.main.MainActivity;
import weather.live.premium.ui.main.MainActivity_MembersInjector;
import weather.live.premium.ui.main.MainPresenter;
import weather.live.premium.ui.notification.INotiPresenter;
import weather.live.premium.ui.notification.INotiView;
import weather.live.premium.ui.notification.NotiAcitivity;
import weather.live.premium.ui.notification.NotiAcitivity_MembersInjector;
import weather.live.premium.ui.notification.NotiPresenter;
import weather.live.premium.ui.setting.IMainSettingPresenter;
import weather.live.premium.ui.setting.IMainSetttingView;
import weather.live.premium.ui.setting.MainSettingActivity;
import weather.live.premium.ui.setting.MainSettingActivity_MembersInjector;
import weather.live.premium.ui.setting.MainSettingPresenter;
import weather.live.premium.ui.splash.ISplashPresenter;
import weather.live.premium.ui.splash.ISplashView;
import weather.live.premium.ui.splash.SplashActivity;
import weather.live.premium.ui.splash.SplashActivity_MembersInjector;
import weather.live.premium.ui.splash.SplashPresenter;
import weather.live.premium.ui.units.IUnitsPresenter;
import weather.live.premium.ui.units.IUnitsView;
import weather.live.premium.ui.units.UnitsActivity;
import weather.live.premium.ui.units.UnitsActivity_MembersInjector;
import weather.live.premium.ui.units.UnitsPresenter;

/**
 * Holds no cached presenters, so every inject call builds a fresh concrete presenter. Two inject
 * calls on the same screen therefore receive separate presenter objects, unless the module's
 * provide method returns shared ones.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Parent component that supplies the data manager to every presenter. Each presenter getter
   * reads it anew rather than holding the value.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Module asked for a composite disposable and for the final presenter binding on every presenter
   * build.
   */
  private final ActivityModule activityModule;

  /**
   * Private, so the only way to get an instance is Builder.build. By the time build calls this,
   * both arguments have already been checked as non-null.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.activityModule = activityModuleParam;
  }

  /**
   * Starts a builder with both fields unset. Calling build before setting the module and the
   * application component fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The data manager is checked on every call. If getDataManager returns null, construction stops
   * with a NullPointerException carrying the message shown, before any presenter exists. The
   * disposable comes from the module on each call, so its sharing depends only on the module.
   */
  private MainPresenter<IMainView> getMainPresenterOfIMainView() {
    return new MainPresenter<IMainView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * The freshly built MainPresenter goes to the module's provideMainPrenter, and whatever that
   * returns is what MainActivity gets. For example, one inject(MainActivity) call runs
   * getDataManager once, provideCompositeDisposable once, the constructor once and
   * provideMainPrenter once.
   */
  private IMainPresenter<IMainView> getIMainPresenterOfIMainView() {
    return ActivityModule_ProvideMainPrenterFactory.provideMainPrenter(activityModule, getMainPresenterOfIMainView());
  }

  /**
   * Same two constructor arguments as the main presenter, so a null data manager fails here with
   * the same message.
   */
  private SplashPresenter<ISplashView> getSplashPresenterOfISplashView() {
    return new SplashPresenter<ISplashView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * The splash screen's presenter is whatever provideSplashPresenter returns for the concrete
   * instance built just above.
   */
  private ISplashPresenter<ISplashView> getISplashPresenterOfISplashView() {
    return ActivityModule_ProvideSplashPresenterFactory.provideSplashPresenter(activityModule, getSplashPresenterOfISplashView());
  }

  /**
   * Serves DemoFragment. Fragments get their presenters through exactly the same data manager and
   * disposable path as activities.
   */
  private DemoPresenter<IDemoView> getDemoPresenterOfIDemoView() {
    return new DemoPresenter<IDemoView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * The demo presenter reaches the fragment only after provideDemoPresenter has been given the new
   * concrete instance.
   */
  private IDemoPresenter<IDemoView> getIDemoPresenterOfIDemoView() {
    return ActivityModule_ProvideDemoPresenterFactory.provideDemoPresenter(activityModule, getDemoPresenterOfIDemoView());
  }

  private AlertsPresenter<IAlertsView> getAlertsPresenterOfIAlertsView() {
    return new AlertsPresenter<IAlertsView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IAlertsPresenter<IAlertsView> getIAlertsPresenterOfIAlertsView() {
    return ActivityModule_ProvideAlertsPresenterFactory.provideAlertsPresenter(activityModule, getAlertsPresenterOfIAlertsView());
  }

  /**
   * The view type argument is IMainSetttingView, and it must match the setting screen's injector
   * field type exactly.
   */
  private MainSettingPresenter<IMainSetttingView> getMainSettingPresenterOfIMainSetttingView() {
    return new MainSettingPresenter<IMainSetttingView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * The setting screen's presenter goes out through provideSettingPresenter rather than a method
   * named after MainSetting.
   */
  private IMainSettingPresenter<IMainSetttingView> getIMainSettingPresenterOfIMainSetttingView() {
    return ActivityModule_ProvideSettingPresenterFactory.provideSettingPresenter(activityModule, getMainSettingPresenterOfIMainSetttingView());
  }

  /**
   * The notification presenter uses the same two dependencies as the others. Nothing is specific
   * to notifications at this level.
   */
  private NotiPresenter<INotiView> getNotiPresenterOfINotiView() {
    return new NotiPresenter<INotiView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private INotiPresenter<INotiView> getINotiPresenterOfINotiView() {
    return ActivityModule_ProvideNotiPresenterFactory.provideNotiPresenter(activityModule, getNotiPresenterOfINotiView());
  }

  private FeaturePresenter<IFeatureView> getFeaturePresenterOfIFeatureView() {
    return new FeaturePresenter<IFeatureView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IFeaturePresenter<IFeatureView> getIFeaturePresenterOfIFeatureView() {
    return ActivityModule_ProvideFeaturePresenterFactory.provideFeaturePresenter(activityModule, getFeaturePresenterOfIFeatureView());
  }

  private DetailPresenter<IDetailView> getDetailPresenterOfIDetailView() {
    return new DetailPresenter<IDetailView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IDetailPresenter<IDetailView> getIDetailPresenterOfIDetailView() {
    return ActivityModule_ProvideDetailPresenterFactory.provideDetailPresenter(activityModule, getDetailPresenterOfIDetailView());
  }

  /**
   * The view type argument is IDaillyView, spelled as declared in the daily package. Changing
   * either side alone breaks the type match.
   */
  private DailyPresenter<IDaillyView> getDailyPresenterOfIDaillyView() {
    return new DailyPresenter<IDaillyView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IDailyPresenter<IDaillyView> getIDailyPresenterOfIDaillyView() {
    return ActivityModule_ProvideDailyPresenterFactory.provideDailyPresenter(activityModule, getDailyPresenterOfIDaillyView());
  }

  private HourlyPresenter<IHourlyView> getHourlyPresenterOfIHourlyView() {
    return new HourlyPresenter<IHourlyView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IHourlyPresenter<IHourlyView> getIHourlyPresenterOfIHourlyView() {
    return ActivityModule_ProvideHourlyPresenterFactory.provideHourlyPresenter(activityModule, getHourlyPresenterOfIHourlyView());
  }

  private UnitsPresenter<IUnitsView> getUnitsPresenterOfIUnitsView() {
    return new UnitsPresenter<IUnitsView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IUnitsPresenter<IUnitsView> getIUnitsPresenterOfIUnitsView() {
    return ActivityModule_ProvideUnitsPresenterFactory.provideUnitsPresenter(activityModule, getUnitsPresenterOfIUnitsView());
  }

  /**
   * Serves LanguageDialog, so dialogs also draw on the shared data manager through this component.
   */
  private LanguagePresenter<ILanguageView> getLanguagePresenterOfILanguageView() {
    return new LanguagePresenter<ILanguageView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private ILanguagePresenter<ILanguageView> getILanguagePresenterOfILanguageView() {
    return ActivityModule_ProvideLanguagePresenterFactory.provideLanguagePresenter(activityModule, getLanguagePresenterOfILanguageView());
  }

  /**
   * The update presenter is built like every other one. A dialog's presenter has no separate
   * lifetime handling here.
   */
  private UpdatePresenter<IUpdateView> getUpdatePresenterOfIUpdateView() {
    return new UpdatePresenter<IUpdateView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * The last of the thirteen getter pairs. A new screen needs its own concrete getter,
   * module-wrapping getter, inject override and inject helper to match.
   */
  private IUpdatePresenter<IUpdateView> getIUpdatePresenterOfIUpdateView() {
    return ActivityModule_ProvideUpdatePresenterFactory.provideUpdatePresenter(activityModule, getUpdatePresenterOfIUpdateView());
  }

  /**
   * Each inject override only forwards to its private helper and discards the helper's return
   * value. The caller's own object is changed in place.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  /**
   * The fragment overloads behave the same as the activity ones. Java picks the overload from the
   * argument's static type at compile time.
   */
  @Override
  public void inject(DemoFragment fragment) {
    injectDemoFragment(fragment);
  }

  @Override
  public void inject(AlertsActivity activity) {
    injectAlertsActivity(activity);
  }

  @Override
  public void inject(MainSettingActivity activity) {
    injectMainSettingActivity(activity);
  }

  /**
   * The parameter name follows the class name NotiAcitivity. It forwards unchanged to
   * injectNotiAcitivity.
   */
  @Override
  public void inject(NotiAcitivity acitivity) {
    injectNotiAcitivity(acitivity);
  }

  @Override
  public void inject(FeatureActivity activity) {
    injectFeatureActivity(activity);
  }

  @Override
  public void inject(DetailFragment fragment) {
    injectDetailFragment(fragment);
  }

  @Override
  public void inject(DailyActivity activity) {
    injectDailyActivity(activity);
  }

  @Override
  public void inject(HourlyActivity activity) {
    injectHourlyActivity(activity);
  }

  @Override
  public void inject(UnitsActivity activity) {
    injectUnitsActivity(activity);
  }

  /**
   * Dialog injection uses the same path as activities and fragments.
   */
  @Override
  public void inject(LanguageDialog dialog) {
    injectLanguageDialog(dialog);
  }

  @Override
  public void inject(UpdateDialog dialog) {
    injectUpdateDialog(dialog);
  }

  /**
   * The presenter is built while this call runs, so a null data manager throws before the field is
   * set. The activity is then left without a presenter.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMPresenter(instance, getIMainPresenterOfIMainView());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMPresenter(instance, getISplashPresenterOfISplashView());
    return instance;
  }

  /**
   * Sets the fragment's presenter field through DemoFragment_MembersInjector. It returns the same
   * instance it was given.
   */
  private DemoFragment injectDemoFragment(DemoFragment instance) {
    DemoFragment_MembersInjector.injectMPresenter(instance, getIDemoPresenterOfIDemoView());
    return instance;
  }

  private AlertsActivity injectAlertsActivity(AlertsActivity instance) {
    AlertsActivity_MembersInjector.injectMPresenter(instance, getIAlertsPresenterOfIAlertsView());
    return instance;
  }

  private MainSettingActivity injectMainSettingActivity(MainSettingActivity instance) {
    MainSettingActivity_MembersInjector.injectMPresenter(instance, getIMainSettingPresenterOfIMainSetttingView());
    return instance;
  }

  /**
   * The presenter chain for the notification screen runs fully here each time it is injected.
   */
  private NotiAcitivity injectNotiAcitivity(NotiAcitivity instance) {
    NotiAcitivity_MembersInjector.injectMPresenter(instance, getINotiPresenterOfINotiView());
    return instance;
  }

  private FeatureActivity injectFeatureActivity(FeatureActivity instance) {
    FeatureActivity_MembersInjector.injectMPresenter(instance, getIFeaturePresenterOfIFeatureView());
    return instance;
  }

  private DetailFragment injectDetailFragment(DetailFragment instance) {
    DetailFragment_MembersInjector.injectMPresenter(instance, getIDetailPresenterOfIDetailView());
    return instance;
  }

  private DailyActivity injectDailyActivity(DailyActivity instance) {
    DailyActivity_MembersInjector.injectMPresenter(instance, getIDailyPresenterOfIDaillyView());
    return instance;
  }

  private HourlyActivity injectHourlyActivity(HourlyActivity instance) {
    HourlyActivity_MembersInjector.injectMPresenter(instance, getIHourlyPresenterOfIHourlyView());
    return instance;
  }

  private UnitsActivity injectUnitsActivity(UnitsActivity instance) {
    UnitsActivity_MembersInjector.injectMPresenter(instance, getIUnitsPresenterOfIUnitsView());
    return instance;
  }

  private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
    LanguageDialog_MembersInjector.injectMPresenter(instance, getILanguagePresenterOfILanguageView());
    return instance;
  }

  /**
   * Last helper. Like all the others it sets only the presenter field and nothing else on the
   * dialog.
   */
  private UpdateDialog injectUpdateDialog(UpdateDialog instance) {
    UpdateDialog_MembersInjector.injectMPresenter(instance, getIUpdatePresenterOfIUpdateView());
    return instance;
  }

  /**
   * Collects the two required dependencies. Setters may be called in any order, and a later call
   * replaces an earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A null module is rejected right away with a NullPointerException rather than waiting until
     * build.
     */
    public Builder activityModule(ActivityModule activityModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    /**
     * A null application component is rejected here in the same way. That makes the later build
     * check only about a setter that was never called.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    /**
     * Checks the module first, then the application component. If both are missing, the error
     * names ActivityModule.
     */
    public ActivityComponent build() {
      // Fails with an IllegalStateException naming ActivityModule if activityModule was never set.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build returns a new component. The builder keeps its fields, so building again yields
      // another component sharing the same module and parent.
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }
}
