/*
 * Sets WeatherService.appDataManager from a Provider when Dagger injects a service. The static
 * injectAppDataManager lets a caller assign a known instance without going through the provider.
 */
package weather.live.premium.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import weather.live.premium.data.AppDataManager;

/**
 * Dagger members injector that sets appDataManager directly, so that field cannot be private.
 */
public final class WeatherService_MembersInjector implements MembersInjector<WeatherService> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public WeatherService_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<WeatherService> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new WeatherService_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(WeatherService instance) {
    // A new value is fetched from the provider on each injection.
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(WeatherService instance, AppDataManager appDataManager) {
    // This is a plain field assignment with no null check, so whatever is passed, null included,
    // is stored.
    instance.appDataManager = appDataManager;
  }
}
