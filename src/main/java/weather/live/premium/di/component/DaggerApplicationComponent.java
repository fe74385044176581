/*
 * Builds and holds the application-wide object graph. A Builder takes the one required
 * ApplicationModule, and the constructor wires every provider in initialize. The inject methods
 * then push shared objects into the application, its services, alarm receivers and widget
 * providers. Most providers are wrapped in DoubleCheck, so each yields one instance for the
 * component's lifetime. The data manager sits at the end of a chain that joins the preferences
 * helper, Retrofit networking and the Realm helper. Provider fields are assigned only in
 * initialize and only read after that.
 */
package weather.live.premium.di.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import weather.live.premium.ApplicationImpl;
import weather.live.premium.ApplicationImpl_MembersInjector;
import weather.live.premium.alarm.AlarmReceiver;
import weather.live.premium.alarm.AlarmReceiver_MembersInjector;
import weather.live.premium.alarm.AlarmReloadReciver;
import weather.live.premium.alarm.AlarmReloadReciver_MembersInjector;
import weather.live.premium.data.AppDataManager;
import weather.live.premium.data.AppDataManager_Factory;
import weather.live.premium.data.DataManager;
import weather.live.premium.data.network.ApiHelper;
import weather.live.premium.data.prefs.AppPreferencesHelper;
import weather.live.premium.data.prefs.AppPreferencesHelper_Factory;
import weather.live.premium.data.prefs.PreferencesHelper;
import weather.live.premium.data.realm.AppRealmHelper;
import weather.live.premium.data.realm.AppRealmHelper_Factory;
import weather.live.premium.data.realm.RealmHelper;
import weather.live.premium.di.module.ApplicationModule;
import weather.live.premium.di.module.ApplicationModule_ProvideApplicationFactory;
import weather.live.premium.di.module.ApplicationModule_ProvideCalligraphyDefaultConfigFactory;
import weather.live.premium.di.module.ApplicationModule_ProvideContextFactory;
import weather.live.premium.di.module.ApplicationModule_ProvideDataManagerFactory;
import weather.live.premium.di.module.ApplicationModule_ProvideDomainInfoFactory;
import weather.live.premium.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import weather.live.premium.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import weather.live.premium.di.module.ApplicationModule_ProvideRealmHelperFactory;
import weather.live.premium.di.module.ApplicationModule_ProvideRestRequestFactory;
import weather.live.premium.di.module.ApplicationModule_ProvideRetrofitFactory;
import weather.live.premium.di.module.ApplicationModule_ProviderGsonFactory;
import weather.live.premium.di.module.ApplicationModule_ProviderOkhttpClientFactory;
import weather.live.premium.service.BackgroundService;
import weather.live.premium.service.BackgroundService_MembersInjector;
import weather.live.premium.service.WeatherJob;
import weather.live.premium.service.WeatherService;
import weather.live.premium.service.WeatherService_MembersInjector;
import weather.live.premium.widget.WidgetProvider1x1;
import weather.live.premium.widget.WidgetProvider1x1_MembersInjector;
import weather.live.premium.widget.WidgetProvider4x1_1;
import weather.live.premium.widget.WidgetProvider4x1_1_MembersInjector;
import weather.live.premium.widget.WidgetProvider4x1_2;
import weather.live.premium.widget.WidgetProvider4x1_2_MembersInjector;
import weather.live.premium.widget.WidgetProvider4x1_3;
import weather.live.premium.widget.WidgetProvider4x1_3_MembersInjector;

/**
 * One instance should live as long as the application, because every DoubleCheck provider caches
 * its object per component: building two components would give two separate data managers,
 * preference helpers and HTTP clients.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() calls the module and every later call returns that
   * same config.
   */
  private Provider<CalligraphyConfig> provideCalligraphyDefaultConfigProvider;

  /**
   * Left unscoped: every get() calls the module method again instead of caching a Context.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Unscoped, so the module method runs on each get(); it is read whenever a new
   * AppPreferencesHelper is built, which with DoubleCheck is at most once.
   */
  private Provider<String> providePreferenceNameProvider;

  /**
   * Concrete helper, cached, built from the context and preference name providers.
   */
  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  /**
   * Interface-typed binding fed by appPreferencesHelperProvider; it has its own DoubleCheck cache,
   * separate from the concrete one.
   */
  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<Gson> providerGsonProvider;

  private Provider<OkHttpClient> providerOkhttpClientProvider;

  /**
   * Unscoped, but Retrofit is cached, so this string is read only when Retrofit is first built;
   * later changes in what the module returns do not reach the existing Retrofit.
   */
  private Provider<String> provideDomainInfoProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiHelper> provideRestRequestProvider;

  private Provider<AppRealmHelper> appRealmHelperProvider;

  private Provider<RealmHelper> provideRealmHelperProvider;

  /**
   * Concrete data manager used by every inject method below, so all injected targets share one
   * AppDataManager.
   */
  private Provider<AppDataManager> appDataManagerProvider;

  /**
   * Interface-typed data manager handed out by getDataManager; its own cache wraps
   * appDataManagerProvider.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Kept because context() and application() call the module's static proxies directly rather than
   * through a stored provider.
   */
  private final ApplicationModule applicationModule;

  /**
   * Private, so the only way in is Builder.build, which has already checked that the module is not
   * null.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModule) {
    this.applicationModule = applicationModule;
    initialize(applicationModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModule) {
    this.provideCalligraphyDefaultConfigProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCalligraphyDefaultConfigFactory.create(
                applicationModule));

    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(applicationModule);

    this.providePreferenceNameProvider =
        ApplicationModule_ProvidePreferenceNameFactory.create(applicationModule);

    // Example trace: the first appPreferencesHelperProvider.get() calls
    // provideContextProvider.get() and providePreferenceNameProvider.get(), builds the helper and
    // stores it; a second get() returns the stored helper without touching either input.
    this.appPreferencesHelperProvider =
        DoubleCheck.provider(
            AppPreferencesHelper_Factory.create(
                provideContextProvider, providePreferenceNameProvider));

    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferencesHelperFactory.create(
                applicationModule, appPreferencesHelperProvider));

    this.providerGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProviderGsonFactory.create(applicationModule));

    this.providerOkhttpClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProviderOkhttpClientFactory.create(applicationModule));

    this.provideDomainInfoProvider =
        ApplicationModule_ProvideDomainInfoFactory.create(applicationModule);

    // Needs the Gson, OkHttp and domain providers already assigned above; because this provider is
    // cached, one Retrofit and one OkHttpClient serve every API request.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitFactory.create(
                applicationModule,
                providerGsonProvider,
                providerOkhttpClientProvider,
                provideDomainInfoProvider));

    this.provideRestRequestProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRestRequestFactory.create(
                applicationModule, provideRetrofitProvider));

    // The Realm helper depends only on the context, so it can be built without any network or
    // preference objects.
    this.appRealmHelperProvider = DoubleCheck.provider(AppRealmHelper_Factory.create(provideContextProvider));

    this.provideRealmHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRealmHelperFactory.create(
                applicationModule, appRealmHelperProvider));

    // The first get() here pulls the whole chain into existence: the preferences helper, then
    // Retrofit (Gson, OkHttp, domain) and the API helper, then the Realm helper, and finally the
    // manager, which is cached from then on.
    this.appDataManagerProvider =
        DoubleCheck.provider(
            AppDataManager_Factory.create(
                provideContextProvider,
                providePreferencesHelperProvider,
                provideRestRequestProvider,
                provideRealmHelperProvider));

    this.provideDataManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDataManagerFactory.create(
                applicationModule, appDataManagerProvider));
  }

  @Override
  public void inject(ApplicationImpl base) {
    injectApplicationImpl(base);
  }

  @Override
  public void inject(WeatherService weatherService) {
    injectWeatherService(weatherService);
  }

  @Override
  public void inject(BackgroundService backgroundService) {
    injectBackgroundService(backgroundService);
  }

  /**
   * Calls the module each time instead of using provideContextProvider; both go through the same
   * module method.
   */
  @Override
  public Context context() {
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
  }

  @Override
  public Application application() {
    return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
  }

  /**
   * Returns the same DataManager on every call, because provideDataManagerProvider is wrapped in
   * DoubleCheck.
   */
  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  @Override
  public void inject(AlarmReceiver alarmReceiver) {
    injectAlarmReceiver(alarmReceiver);
  }

  @Override
  public void inject(WeatherJob weatherJob) {}

  /**
   * Sets both fields before returning; the data manager comes from the concrete provider, so the
   * application holds the same AppDataManager as the services, receivers and widgets.
   */
  private ApplicationImpl injectApplicationImpl(ApplicationImpl instance) {
    ApplicationImpl_MembersInjector.injectMCalligraphyConfig(
        instance, provideCalligraphyDefaultConfigProvider.get());
    ApplicationImpl_MembersInjector.injectMDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  /**
   * Shares the cached AppDataManager; injecting a second service instance does not build a new
   * one.
   */
  private WeatherService injectWeatherService(WeatherService instance) {
    WeatherService_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  /**
   * Same shared AppDataManager as the foreground weather service.
   */
  private BackgroundService injectBackgroundService(BackgroundService instance) {
    BackgroundService_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  /**
   * Each receiver instance passed in gets the same cached AppDataManager.
   */
  private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
    AlarmReceiver_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(WidgetProvider1x1 widgetProvider1x1) {
    injectWidgetProvider1x1(widgetProvider1x1);
  }

  /**
   * Widget providers receive the shared manager through the same concrete provider.
   */
  private WidgetProvider1x1 injectWidgetProvider1x1(WidgetProvider1x1 instance) {
    WidgetProvider1x1_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(WidgetProvider4x1_1 provider4x1_1) {
    injectWidgetProvider4x1_1(provider4x1_1);
  }

  @Override
  public void inject(WidgetProvider4x1_2 provider4x1_2) {
    injectWidgetProvider4x1_2(provider4x1_2);
  }

  @Override
  public void inject(WidgetProvider4x1_3 provider4x1_3) {
    injectWidgetProvider4x1_3(provider4x1_3);
  }

  @Override
  public void inject(AlarmReloadReciver alarmReceiverReload) {
    injectAlarmReloadReciver(alarmReceiverReload);
  }

  /**
   * Each widget injector writes only the data manager field; nothing else is injected into
   * widgets.
   */
  private WidgetProvider4x1_1 injectWidgetProvider4x1_1(WidgetProvider4x1_1 instance) {
    WidgetProvider4x1_1_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private WidgetProvider4x1_2 injectWidgetProvider4x1_2(WidgetProvider4x1_2 instance) {
    WidgetProvider4x1_2_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private WidgetProvider4x1_3 injectWidgetProvider4x1_3(WidgetProvider4x1_3 instance) {
    WidgetProvider4x1_3_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  /**
   * The reload receiver gets the same cached manager as the alarm receiver.
   */
  private AlarmReloadReciver injectAlarmReloadReciver(AlarmReloadReciver instance) {
    AlarmReloadReciver_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  /**
   * Holds the module until build; a Builder can be reused, and each build makes a new component
   * with its own caches.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if applicationModule was never called, before any provider is
     * created.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }

    /**
     * A null argument throws NullPointerException at once, not later at build; a second call
     * replaces the module, and returning this allows chaining.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
