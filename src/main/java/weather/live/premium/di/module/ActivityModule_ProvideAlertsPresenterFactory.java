/*
 * Adapts ActivityModule.provideAlertsPresenter to Dagger's Factory interface. get() pulls an
 * AlertsPresenter from the held provider, passes it through the module method and rejects a null
 * result. The static create and provideAlertsPresenter let callers build the factory or apply the
 * module method without a provider.
 */
package weather.live.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.live.premium.ui.aleart.AlertsPresenter;
import weather.live.premium.ui.aleart.IAlertsPresenter;
import weather.live.premium.ui.aleart.IAlertsView;

public final class ActivityModule_ProvideAlertsPresenterFactory implements Factory<IAlertsPresenter<IAlertsView>> {
  private final ActivityModule module;

  private final Provider<AlertsPresenter<IAlertsView>> presenterProvider;

  public ActivityModule_ProvideAlertsPresenterFactory(
      ActivityModule module, Provider<AlertsPresenter<IAlertsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Calls presenterProvider.get() on every call, so whether two calls return the same presenter
   * depends on that provider; a null result throws NullPointerException with the message below.
   */
  @Override
  public IAlertsPresenter<IAlertsView> get() {
    return Preconditions.checkNotNull(
        module.provideAlertsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; both arguments are stored as given, with no null check here.
   */
  public static ActivityModule_ProvideAlertsPresenterFactory create(
      ActivityModule module, Provider<AlertsPresenter<IAlertsView>> presenterProvider) {
    return new ActivityModule_ProvideAlertsPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideAlertsPresenter(AlertsPresenter<IAlertsView>)}. */
  public static IAlertsPresenter<IAlertsView> provideAlertsPresenter(
      ActivityModule instance, AlertsPresenter<IAlertsView> presenter) {
    // Used when the presenter is already in hand; the same null check applies as in get().
    return Preconditions.checkNotNull(
        instance.provideAlertsPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
