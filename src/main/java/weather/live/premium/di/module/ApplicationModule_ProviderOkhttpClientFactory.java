/*
 * Provides an OkHttpClient from ApplicationModule.providerOkhttpClient, needing only the module.
 * get and the static providerOkhttpClient each call the module method. Each throws
 * NullPointerException when the result is null. create builds the factory around the module.
 */
package weather.live.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProviderOkhttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProviderOkhttpClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // The factory stores no client, so every get call asks providerOkhttpClient again; sharing one
    // client across callers rests on that method.
    return Preconditions.checkNotNull(
        module.providerOkhttpClient(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProviderOkhttpClientFactory create(ApplicationModule module) {
    return new ApplicationModule_ProviderOkhttpClientFactory(module);
  }

  /** Proxies {@link ApplicationModule#providerOkhttpClient()}. */
  public static OkHttpClient providerOkhttpClient(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providerOkhttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
