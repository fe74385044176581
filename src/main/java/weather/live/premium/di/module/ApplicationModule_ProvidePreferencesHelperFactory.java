/*
 * Supplies PreferencesHelper: get() obtains an AppPreferencesHelper from its provider and hands it
 * to ApplicationModule.providePreferencesHelper, which returns the same object typed as the
 * interface. The static method skips the provider and uses an instance given by the caller. A null
 * result from the module ends in a NullPointerException in both paths.
 */
package weather.live.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.live.premium.data.prefs.AppPreferencesHelper;
import weather.live.premium.data.prefs.PreferencesHelper;

public final class ApplicationModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final ApplicationModule module;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public ApplicationModule_ProvidePreferencesHelperFactory(
      ApplicationModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The provider is called on every get(), and the module method adds no state of its own.
    // Whether callers share one helper therefore depends on the provider handed in at
    // construction.
    return Preconditions.checkNotNull(
        module.providePreferencesHelper(appPreferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidePreferencesHelperFactory create(
      ApplicationModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new ApplicationModule_ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
  }

  /** Proxies {@link ApplicationModule#providePreferencesHelper(AppPreferencesHelper)}. */
  public static PreferencesHelper providePreferencesHelper(ApplicationModule instance, AppPreferencesHelper appPreferencesHelper) {
    return Preconditions.checkNotNull(
        instance.providePreferencesHelper(appPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
