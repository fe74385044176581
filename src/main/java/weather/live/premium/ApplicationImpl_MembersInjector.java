/*
 * Fills the two @Inject fields of ApplicationImpl from providers. injectMembers takes one value
 * from each provider per call and passes it to the static setters, which write the package-visible
 * fields directly. The setters can also be called alone to set a single field, and create is a
 * factory equal to the constructor.
 */
package weather.live.premium;

import dagger.MembersInjector;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

import weather.live.premium.data.AppDataManager;

public final class ApplicationImpl_MembersInjector implements MembersInjector<ApplicationImpl> {
  private final Provider<CalligraphyConfig> mCalligraphyConfigProvider;

  private final Provider<AppDataManager> mDataManagerProvider;

  public ApplicationImpl_MembersInjector(
      Provider<CalligraphyConfig> mCalligraphyConfigProvider,
      Provider<AppDataManager> mDataManagerProvider) {
    this.mCalligraphyConfigProvider = mCalligraphyConfigProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ApplicationImpl> create(
      Provider<CalligraphyConfig> mCalligraphyConfigProvider,
      Provider<AppDataManager> mDataManagerProvider) {
    return new ApplicationImpl_MembersInjector(mCalligraphyConfigProvider, mDataManagerProvider);
  }

  /**
   * The config is set before the data manager; each get() yields whatever the provider's scope
   * gives, new or shared.
   */
  @Override
  public void injectMembers(ApplicationImpl instance) {
    injectMCalligraphyConfig(instance, mCalligraphyConfigProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMCalligraphyConfig(
      ApplicationImpl instance, CalligraphyConfig mCalligraphyConfig) {
    instance.mCalligraphyConfig = mCalligraphyConfig;
  }

  public static void injectMDataManager(
      ApplicationImpl instance, AppDataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
