/*
 * Provides the RealmHelper used by the object graph by passing a concrete AppRealmHelper through
 * ApplicationModule.provideRealmHelper. get draws the AppRealmHelper from appRealmHelperProvider
 * on each call. It returns the module's result only when that result is non-null. create builds
 * the factory from a module and provider. The static provideRealmHelper applies the same module
 * call and null check to a helper the caller supplies.
 */
package weather.live.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.live.premium.data.realm.AppRealmHelper;
import weather.live.premium.data.realm.RealmHelper;

public final class ApplicationModule_ProvideRealmHelperFactory implements Factory<RealmHelper> {
  private final ApplicationModule module;

  /**
   * Read lazily inside get; constructing this factory does not create an AppRealmHelper.
   */
  private final Provider<AppRealmHelper> appRealmHelperProvider;

  public ApplicationModule_ProvideRealmHelperFactory(
      ApplicationModule module,
      Provider<AppRealmHelper> appRealmHelperProvider) {
    this.module = module;
    this.appRealmHelperProvider = appRealmHelperProvider;
  }

  @Override
  public RealmHelper get() {
    // The module receives the provider's helper, and a null result makes checkNotNull throw
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRealmHelper(appRealmHelperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRealmHelperFactory create(
      ApplicationModule module,
      Provider<AppRealmHelper> appRealmHelperProvider) {
    return new ApplicationModule_ProvideRealmHelperFactory(module, appRealmHelperProvider);
  }

  /** Proxies {@link ApplicationModule#provideRealmHelper(AppRealmHelper)}. */
  public static RealmHelper provideRealmHelper(
      ApplicationModule instance, AppRealmHelper appRealmHelper) {
    return Preconditions.checkNotNull(
        instance.provideRealmHelper(appRealmHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
