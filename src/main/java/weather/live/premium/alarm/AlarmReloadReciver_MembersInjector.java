/*
 * Sets AlarmReloadReciver's appDataManager field from a provider. injectMembers pulls one value
 * per call and hands it to the static injectAppDataManager, which writes the package-visible field
 * and can also be called alone; create is a factory equal to the constructor.
 */
package weather.live.premium.alarm;

import dagger.MembersInjector;

import javax.inject.Provider;

import weather.live.premium.data.AppDataManager;

public final class AlarmReloadReciver_MembersInjector implements MembersInjector<AlarmReloadReciver> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public AlarmReloadReciver_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<AlarmReloadReciver> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new AlarmReloadReciver_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(AlarmReloadReciver instance) {
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(
      AlarmReloadReciver instance, AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
