/*
 * Dagger member injector that fills MainSettingActivity's mPresenter field from a presenter
 * provider.
 */
package weather.live.premium.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainSettingActivity_MembersInjector implements MembersInjector<MainSettingActivity> {
  private final Provider<IMainSettingPresenter<IMainSetttingView>> mPresenterProvider;

  public MainSettingActivity_MembersInjector(
      Provider<IMainSettingPresenter<IMainSetttingView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainSettingActivity> create(
      Provider<IMainSettingPresenter<IMainSetttingView>> mPresenterProvider) {
    return new MainSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainSettingActivity instance) {
    // Asks the provider for a presenter on every injectMembers call; whether that instance is
    // shared depends on the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so the activity's field can be set without an injector instance; it writes the
   * package-visible field directly.
   */
  public static void injectMPresenter(MainSettingActivity instance,
      IMainSettingPresenter<IMainSetttingView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
