/*
 * Supplies a Gson instance from ApplicationModule.providerGson with no further dependencies. get
 * and the static providerGson both call that module method. Both throw NullPointerException if it
 * returns null. create simply wraps the module.
 */
package weather.live.premium.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProviderGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProviderGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Each call re-invokes providerGson; whether callers share one Gson depends on that method,
    // not on this factory.
    return Preconditions.checkNotNull(
        module.providerGson(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProviderGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProviderGsonFactory(module);
  }

  /** Proxies {@link ApplicationModule#providerGson()}. */
  public static Gson providerGson(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providerGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
