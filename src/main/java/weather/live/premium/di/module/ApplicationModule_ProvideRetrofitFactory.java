/*
 * Supplies Retrofit by drawing a Gson, an OkHttpClient and the domain string from three providers
 * and passing them to ApplicationModule.provideRetrofit. The static method does the same with
 * values the caller supplies. Both paths throw a NullPointerException if the module returns null.
 */
package weather.live.premium.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> domainProvider;

  public ApplicationModule_ProvideRetrofitFactory(
      ApplicationModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> domainProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are read in argument order: Gson, then the client, then the domain. A malformed
    // base URL surfaces here as Retrofit's IllegalArgumentException.
    return Preconditions.checkNotNull(
        module.provideRetrofit(gsonProvider.get(), okHttpClientProvider.get(), domainProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRetrofitFactory create(
      ApplicationModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> domainProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(
        module, gsonProvider, okHttpClientProvider, domainProvider);
  }

  /** Proxies {@link ApplicationModule#provideRetrofit(Gson, OkHttpClient, String)}. */
  public static Retrofit provideRetrofit(
      ApplicationModule instance, Gson gson, OkHttpClient okHttpClient, String domain) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(gson, okHttpClient, domain),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
