/*
 * Dagger members injector that fills DailyActivity's presenter field from a provider.
 * injectMembers asks the provider for a presenter on every call and assigns it directly, which
 * needs the field to be non-private.
 */
package weather.live.premium.ui.daily;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyActivity_MembersInjector implements MembersInjector<DailyActivity> {
  private final Provider<IDailyPresenter<IDaillyView>> mPresenterProvider;

  public DailyActivity_MembersInjector(Provider<IDailyPresenter<IDaillyView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DailyActivity> create(
      Provider<IDailyPresenter<IDaillyView>> mPresenterProvider) {
    return new DailyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DailyActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * This static form lets a component assign a presenter it has already obtained.
   */
  public static void injectMPresenter(DailyActivity instance,
      IDailyPresenter<IDaillyView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
