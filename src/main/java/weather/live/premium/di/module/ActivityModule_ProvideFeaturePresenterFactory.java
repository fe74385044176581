/*
 * Presents ActivityModule.provideFeaturePresenter as a Factory for the feature presenter
 * interface. Every get() draws a FeaturePresenter from the held provider, passes it to the module
 * and checks that the module did not return null. The static create builds an instance, and the
 * static provideFeaturePresenter performs the module call for a presenter obtained elsewhere.
 */
package weather.live.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.live.premium.ui.feature.FeaturePresenter;
import weather.live.premium.ui.feature.IFeaturePresenter;
import weather.live.premium.ui.feature.IFeatureView;

public final class ActivityModule_ProvideFeaturePresenterFactory
    implements Factory<IFeaturePresenter<IFeatureView>> {
  private final ActivityModule module;

  private final Provider<FeaturePresenter<IFeatureView>> presenterProvider;

  public ActivityModule_ProvideFeaturePresenterFactory(
      ActivityModule module, Provider<FeaturePresenter<IFeatureView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Delegates instance lifetime to presenterProvider: this method neither caches nor reuses the
   * result between calls.
   */
  @Override
  public IFeaturePresenter<IFeatureView> get() {
    return Preconditions.checkNotNull(
        module.provideFeaturePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the arguments as given; a null module or provider shows up only when get() runs.
   */
  public static ActivityModule_ProvideFeaturePresenterFactory create(
      ActivityModule module, Provider<FeaturePresenter<IFeatureView>> presenterProvider) {
    return new ActivityModule_ProvideFeaturePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFeaturePresenter(FeaturePresenter<IFeatureView>)}. */
  public static IFeaturePresenter<IFeatureView> provideFeaturePresenter(
      ActivityModule instance, FeaturePresenter<IFeatureView> presenter) {
    // Lets a caller apply the module method without a provider; a null return throws
    // NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(
        instance.provideFeaturePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
