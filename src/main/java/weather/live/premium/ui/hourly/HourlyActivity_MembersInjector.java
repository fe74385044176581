/*
 * Fills the hourly activity's presenter field from a provider. injectMembers asks the provider for
 * a presenter and writes it into the field through injectMPresenter.
 */
package weather.live.premium.ui.hourly;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HourlyActivity_MembersInjector implements MembersInjector<HourlyActivity> {
  private final Provider<IHourlyPresenter<IHourlyView>> mPresenterProvider;

  public HourlyActivity_MembersInjector(
      Provider<IHourlyPresenter<IHourlyView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HourlyActivity> create(
      Provider<IHourlyPresenter<IHourlyView>> mPresenterProvider) {
    return new HourlyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HourlyActivity instance) {
    // Calls get() on each injection, so whether the same presenter comes back depends on how the
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HourlyActivity instance,
      IHourlyPresenter<IHourlyView> mPresenter) {
    // Writes straight into the field, which is why mPresenter cannot be private.
    instance.mPresenter = mPresenter;
  }
}
