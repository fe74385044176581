/*
 * Exposes ActivityModule.provideDetailPresenter through Dagger's Factory interface. get() obtains
 * a DetailPresenter from the stored provider, routes it through the module method, and throws when
 * that yields null. The static create and provideDetailPresenter cover building the factory and
 * calling the module with a presenter the caller already holds.
 */
package weather.live.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.live.premium.ui.detail.DetailPresenter;
import weather.live.premium.ui.detail.IDetailPresenter;
import weather.live.premium.ui.detail.IDetailView;

public final class ActivityModule_ProvideDetailPresenterFactory implements Factory<IDetailPresenter<IDetailView>> {
  private final ActivityModule module;

  private final Provider<DetailPresenter<IDetailView>> presenterProvider;

  public ActivityModule_ProvideDetailPresenterFactory(
      ActivityModule module, Provider<DetailPresenter<IDetailView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider is asked anew on every call; a null from the module ends in NullPointerException
   * rather than a null presenter.
   */
  @Override
  public IDetailPresenter<IDetailView> get() {
    return Preconditions.checkNotNull(
        module.provideDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; no argument is checked here.
   */
  public static ActivityModule_ProvideDetailPresenterFactory create(
      ActivityModule module, Provider<DetailPresenter<IDetailView>> presenterProvider) {
    return new ActivityModule_ProvideDetailPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideDetailPresenter(DetailPresenter<IDetailView>)}. */
  public static IDetailPresenter<IDetailView> provideDetailPresenter(
      ActivityModule instance, DetailPresenter<IDetailView> presenter) {
    // Skips the provider and applies the module method to the given presenter, with the same null
    // rejection as get().
    return Preconditions.checkNotNull(
        instance.provideDetailPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
