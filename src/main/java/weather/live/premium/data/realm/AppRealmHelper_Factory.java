/*
 * Builds AppRealmHelper instances: get() takes a Context from the held provider and passes it to
 * the constructor, while the static newInstance builds one from a Context the caller already has.
 */
package weather.live.premium.data.realm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRealmHelper_Factory implements Factory<AppRealmHelper> {
  private final Provider<Context> contextProvider;

  public AppRealmHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppRealmHelper get() {
    // Each call constructs a new helper, because this factory keeps no instance of its own.
    return new AppRealmHelper(contextProvider.get());
  }

  public static AppRealmHelper_Factory create(Provider<Context> contextProvider) {
    return new AppRealmHelper_Factory(contextProvider);
  }

  public static AppRealmHelper newInstance(Context context) {
    return new AppRealmHelper(context);
  }
}
