/*
 * A Dagger factory that builds an AppPreferencesHelper from a context and a preference file name,
 * each taken from its own Provider. get asks both providers again on every call and makes a new
 * helper each time. create wraps the providers, and newInstance builds a helper from plain values
 * without providers.
 */
package weather.live.premium.data.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesHelper_Factory implements Factory<AppPreferencesHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<String> preferenceNameProvider;

  public AppPreferencesHelper_Factory(
      Provider<Context> contextProvider, Provider<String> preferenceNameProvider) {
    this.contextProvider = contextProvider;
    this.preferenceNameProvider = preferenceNameProvider;
  }

  @Override
  public AppPreferencesHelper get() {
    // The providers are read in constructor order, the context first and then the name.
    return new AppPreferencesHelper(contextProvider.get(), preferenceNameProvider.get());
  }

  public static AppPreferencesHelper_Factory create(
      Provider<Context> contextProvider, Provider<String> preferenceNameProvider) {
    return new AppPreferencesHelper_Factory(contextProvider, preferenceNameProvider);
  }

  public static AppPreferencesHelper newInstance(Context context, String preferenceName) {
    return new AppPreferencesHelper(context, preferenceName);
  }
}
