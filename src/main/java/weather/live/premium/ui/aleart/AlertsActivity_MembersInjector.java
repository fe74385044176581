/*
 * Sets AlertsActivity's presenter field from a Provider. injectMembers takes one presenter from
 * the provider on each call and passes it to the static injectMPresenter, which can also be called
 * on its own to set the field directly.
 */
package weather.live.premium.ui.aleart;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the package-private mPresenter field directly, so that field must not become private.
 */
public final class AlertsActivity_MembersInjector implements MembersInjector<AlertsActivity> {
  private final Provider<IAlertsPresenter<IAlertsView>> mPresenterProvider;

  public AlertsActivity_MembersInjector(Provider<IAlertsPresenter<IAlertsView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlertsActivity> create(
      Provider<IAlertsPresenter<IAlertsView>> mPresenterProvider) {
    // Static factory that does the same as the constructor.
    return new AlertsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlertsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AlertsActivity instance,
      IAlertsPresenter<IAlertsView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
