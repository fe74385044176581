/*
 * Sets the appDataManager field of BackgroundService from a supplied provider. injectMembers takes
 * a value from the provider on each call and passes it to the static setter, which can also be
 * called directly.
 */
package weather.live.premium.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import weather.live.premium.data.AppDataManager;

public final class BackgroundService_MembersInjector implements MembersInjector<BackgroundService> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public BackgroundService_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<BackgroundService> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new BackgroundService_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(BackgroundService instance) {
    // Whether repeated calls share one instance depends on the provider's scope.
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(BackgroundService instance, AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
