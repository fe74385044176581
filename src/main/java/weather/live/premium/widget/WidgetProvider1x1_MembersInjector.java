/*
 * Dagger member injector for WidgetProvider1x1. create wraps the provider, and injectMembers asks
 * that provider for an AppDataManager and writes it straight into the package-visible field. The
 * static injectAppDataManager makes the same write for a value the caller already holds, and no
 * null check is made, so a null value is stored as is.
 */
package weather.live.premium.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import weather.live.premium.data.AppDataManager;

/**
 * Dagger members injector that sets appDataManager directly, so that field cannot be private.
 */
public final class WidgetProvider1x1_MembersInjector implements MembersInjector<WidgetProvider1x1> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public WidgetProvider1x1_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<WidgetProvider1x1> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new WidgetProvider1x1_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(WidgetProvider1x1 instance) {
    // A new value is fetched from the provider on each injection.
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(WidgetProvider1x1 instance, AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
