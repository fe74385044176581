/*
 * Builds AppDataManager instances for Dagger from four providers: one for the context and one for
 * each of the three helpers. get() pulls a value from each provider and calls the constructor, so
 * every call creates a new manager, and the factory caches nothing itself. create() wraps the
 * providers into a factory, and newInstance() calls the constructor directly with values that are
 * already resolved.
 */
package weather.live.premium.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import weather.live.premium.data.network.ApiHelper;
import weather.live.premium.data.prefs.PreferencesHelper;
import weather.live.premium.data.realm.RealmHelper;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  /**
   * Providers are kept rather than resolved, so dependencies are fetched only when get() runs.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public AppDataManager_Factory(
      Provider<Context> mContextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mApiHelperProvider = mApiHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // The providers are read in the constructor's order: context, preferences, API, Realm.
    return new AppDataManager(
        mContextProvider.get(),
        mPreferencesHelperProvider.get(),
        mApiHelperProvider.get(),
        realmHelperProvider.get());
  }

  public static AppDataManager_Factory create(
      Provider<Context> mContextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new AppDataManager_Factory(
        mContextProvider, mPreferencesHelperProvider, mApiHelperProvider, realmHelperProvider);
  }

  public static AppDataManager newInstance(
      Context mContext,
      PreferencesHelper mPreferencesHelper,
      ApiHelper mApiHelper,
      RealmHelper realmHelper) {
    return new AppDataManager(mContext, mPreferencesHelper, mApiHelper, realmHelper);
  }
}
