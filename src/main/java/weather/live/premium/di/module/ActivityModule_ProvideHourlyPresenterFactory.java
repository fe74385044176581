/*
 * Supplies the hourly screen's presenter to Dagger's object graph under its IHourlyPresenter
 * interface type. get pulls a concrete HourlyPresenter from presenterProvider, hands it to
 * ActivityModule.provideHourlyPresenter, and returns the module's answer. The static create builds
 * a factory from a module and a provider. The static provideHourlyPresenter makes the same module
 * call for a presenter the caller already holds, skipping the provider.
 */
package weather.live.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.live.premium.ui.hourly.HourlyPresenter;
import weather.live.premium.ui.hourly.IHourlyPresenter;
import weather.live.premium.ui.hourly.IHourlyView;

public final class ActivityModule_ProvideHourlyPresenterFactory implements Factory<IHourlyPresenter<IHourlyView>> {
  private final ActivityModule module;

  /**
   * Read only inside get, so building the factory does not build a presenter; whether each read
   * yields a new or shared presenter depends on how the provider was bound.
   */
  private final Provider<HourlyPresenter<IHourlyView>> presenterProvider;

  public ActivityModule_ProvideHourlyPresenterFactory(
      ActivityModule module,
      Provider<HourlyPresenter<IHourlyView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IHourlyPresenter<IHourlyView> get() {
    // The provider is asked first and its presenter passed straight in; a null from the module
    // makes checkNotNull throw NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideHourlyPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideHourlyPresenterFactory create(
      ActivityModule module,
      Provider<HourlyPresenter<IHourlyView>> presenterProvider) {
    return new ActivityModule_ProvideHourlyPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideHourlyPresenter(HourlyPresenter)}. */
  public static IHourlyPresenter<IHourlyView> provideHourlyPresenter(
      ActivityModule instance, HourlyPresenter<IHourlyView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideHourlyPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
