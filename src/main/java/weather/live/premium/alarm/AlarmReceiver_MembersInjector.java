/*
 * Sets AlarmReceiver's appDataManager field from a provider. injectMembers pulls one value per
 * call and passes it to the static injectAppDataManager, which writes the package-visible field
 * and can also be used alone; create is a factory equal to the constructor.
 */
package weather.live.premium.alarm;

import dagger.MembersInjector;

import javax.inject.Provider;

import weather.live.premium.data.AppDataManager;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public AlarmReceiver_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new AlarmReceiver_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(
      AlarmReceiver instance, AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
