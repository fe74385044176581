/*
 * Provides the main screen's presenter as an IMainPresenter by routing a concrete MainPresenter
 * through ActivityModule.provideMainPrenter. get fetches the presenter from mainPresenterProvider
 * on every call and null-checks what the module returns. create only stores its two arguments. The
 * static provideMainPrenter performs the module call and check for a caller-supplied presenter
 * without going through a provider.
 */
package weather.live.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.live.premium.ui.main.IMainPresenter;
import weather.live.premium.ui.main.IMainView;
import weather.live.premium.ui.main.MainPresenter;

public final class ActivityModule_ProvideMainPrenterFactory implements Factory<IMainPresenter<IMainView>> {
  private final ActivityModule module;

  /**
   * Queried on each get, so the factory itself holds no presenter between calls.
   */
  private final Provider<MainPresenter<IMainView>> mainPresenterProvider;

  public ActivityModule_ProvideMainPrenterFactory(
      ActivityModule module,
      Provider<MainPresenter<IMainView>> mainPresenterProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public IMainPresenter<IMainView> get() {
    // Order matters only in that the provider runs before the module method; a null from the
    // module ends in a NullPointerException rather than a null return.
    return Preconditions.checkNotNull(
        module.provideMainPrenter(mainPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideMainPrenterFactory create(
      ActivityModule module,
      Provider<MainPresenter<IMainView>> mainPresenterProvider) {
    return new ActivityModule_ProvideMainPrenterFactory(module, mainPresenterProvider);
  }

  /** Proxies {@link ActivityModule#provideMainPrenter(MainPresenter)}. */
  public static IMainPresenter<IMainView> provideMainPrenter(
      ActivityModule instance, MainPresenter<IMainView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideMainPrenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
