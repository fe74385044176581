/*
 * Turns a concrete UnitsPresenter into the IUnitsPresenter the object graph hands out, via
 * ActivityModule.provideUnitsPresenter. get fetches the presenter from presenterProvider and
 * returns the module's result after checkNotNull, which throws NullPointerException on null.
 * create assembles a factory. The static provideUnitsPresenter performs the module call and check
 * on a presenter passed in directly.
 */
package weather.live.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.live.premium.ui.units.IUnitsPresenter;
import weather.live.premium.ui.units.IUnitsView;
import weather.live.premium.ui.units.UnitsPresenter;

public final class ActivityModule_ProvideUnitsPresenterFactory implements Factory<IUnitsPresenter<IUnitsView>> {
  private final ActivityModule module;

  /**
   * Consulted once per get call; the factory caches nothing.
   */
  private final Provider<UnitsPresenter<IUnitsView>> presenterProvider;

  public ActivityModule_ProvideUnitsPresenterFactory(
      ActivityModule module,
      Provider<UnitsPresenter<IUnitsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IUnitsPresenter<IUnitsView> get() {
    // The provider runs first, then the module; only the module's output goes through the null
    // check.
    return Preconditions.checkNotNull(
        module.provideUnitsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideUnitsPresenterFactory create(
      ActivityModule module,
      Provider<UnitsPresenter<IUnitsView>> presenterProvider) {
    return new ActivityModule_ProvideUnitsPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideUnitsPresenter(UnitsPresenter)}. */
  public static IUnitsPresenter<IUnitsView> provideUnitsPresenter(
      ActivityModule instance, UnitsPresenter<IUnitsView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideUnitsPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
