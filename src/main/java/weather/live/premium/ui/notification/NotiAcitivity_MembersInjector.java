/*
 * Sets NotiAcitivity's presenter field. injectMembers pulls a presenter from the stored provider
 * on every call and hands it to the static injectMPresenter, which can also assign an already
 * built presenter directly.
 */
package weather.live.premium.ui.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotiAcitivity_MembersInjector implements MembersInjector<NotiAcitivity> {
  private final Provider<INotiPresenter<INotiView>> mPresenterProvider;

  public NotiAcitivity_MembersInjector(Provider<INotiPresenter<INotiView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotiAcitivity> create(
      Provider<INotiPresenter<INotiView>> mPresenterProvider) {
    return new NotiAcitivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotiAcitivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NotiAcitivity instance, INotiPresenter<INotiView> mPresenter) {
    // This is a direct field write, so mPresenter must stay non-private.
    instance.mPresenter = mPresenter;
  }
}
