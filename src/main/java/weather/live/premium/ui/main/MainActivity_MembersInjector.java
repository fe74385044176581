/*
 * Fills the main activity's presenter field from a provider. injectMembers asks the provider for a
 * presenter and writes it into the field through injectMPresenter.
 */
package weather.live.premium.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IMainPresenter<IMainView>> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Calls get() on each injection; whether the instance is shared depends on the provider's
    // scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MainActivity instance,
      IMainPresenter<IMainView> mPresenter) {
    // Writes the field directly, so mPresenter must stay visible in the package.
    instance.mPresenter = mPresenter;
  }
}
