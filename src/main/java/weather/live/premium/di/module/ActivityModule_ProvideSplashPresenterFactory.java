/*
 * Provides the splash screen's presenter as an ISplashPresenter. On each get, a SplashPresenter is
 * taken from splashPresenterProvider and passed to ActivityModule.provideSplashPresenter, whose
 * result is returned after a non-null check. create is a plain constructor wrapper. The static
 * provideSplashPresenter lets a caller holding a presenter get the same module-mapped,
 * null-checked result without a provider.
 */
package weather.live.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.live.premium.ui.splash.ISplashPresenter;
import weather.live.premium.ui.splash.ISplashView;
import weather.live.premium.ui.splash.SplashPresenter;

public final class ActivityModule_ProvideSplashPresenterFactory implements Factory<ISplashPresenter<ISplashView>> {
  private final ActivityModule module;

  /**
   * Asked for a presenter each time get runs, never during construction.
   */
  private final Provider<SplashPresenter<ISplashView>> splashPresenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(
      ActivityModule module,
      Provider<SplashPresenter<ISplashView>> splashPresenterProvider) {
    this.module = module;
    this.splashPresenterProvider = splashPresenterProvider;
  }

  @Override
  public ISplashPresenter<ISplashView> get() {
    // A null from provideSplashPresenter triggers a NullPointerException with the message below
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.provideSplashPresenter(splashPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSplashPresenterFactory create(
      ActivityModule module,
      Provider<SplashPresenter<ISplashView>> splashPresenterProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, splashPresenterProvider);
  }

  /** Proxies {@link ActivityModule#provideSplashPresenter(SplashPresenter)}. */
  public static ISplashPresenter<ISplashView> provideSplashPresenter(
      ActivityModule instance, SplashPresenter<ISplashView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSplashPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
