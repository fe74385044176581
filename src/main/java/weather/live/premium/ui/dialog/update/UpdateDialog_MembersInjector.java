/*
 * Dagger members injector that sets UpdateDialog's mPresenter field from a provider. injectMembers
 * gets a presenter from the provider on each call and passes it to the static injectMPresenter,
 * which assigns the field.
 */
package weather.live.premium.ui.dialog.update;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDialog_MembersInjector implements MembersInjector<UpdateDialog> {
  private final Provider<IUpdatePresenter<IUpdateView>> mPresenterProvider;

  public UpdateDialog_MembersInjector(
      Provider<IUpdatePresenter<IUpdateView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateDialog> create(
      Provider<IUpdatePresenter<IUpdateView>> mPresenterProvider) {
    return new UpdateDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UpdateDialog instance,
      IUpdatePresenter<IUpdateView> mPresenter) {
    // This is a plain field assignment, so mPresenter has to stay visible within the package.
    instance.mPresenter = mPresenter;
  }
}
