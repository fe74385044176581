/*
 * Builds the ApiHelper from a Retrofit instance: get takes Retrofit from retrofitProvider and
 * passes it to ApplicationModule.provideRestRequest. It then returns the resulting ApiHelper after
 * a non-null check. create wraps a module and provider. The static provideRestRequest does the
 * same for a Retrofit the caller already has.
 */
package weather.live.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import weather.live.premium.data.network.ApiHelper;

public final class ApplicationModule_ProvideRestRequestFactory implements Factory<ApiHelper> {
  private final ApplicationModule module;

  /**
   * Retrofit source, asked on each get; the factory holds no Retrofit or ApiHelper itself.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRestRequestFactory(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiHelper get() {
    // If provideRestRequest returns null, NullPointerException is thrown rather than passing null
    // to the injection site.
    return Preconditions.checkNotNull(
        module.provideRestRequest(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRestRequestFactory create(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRestRequestFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApplicationModule#provideRestRequest(Retrofit)}. */
  public static ApiHelper provideRestRequest(ApplicationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideRestRequest(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
