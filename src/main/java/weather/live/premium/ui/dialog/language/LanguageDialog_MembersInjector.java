/*
 * Dagger members injector that sets LanguageDialog's mPresenter field from a provider.
 * injectMembers asks the provider for a presenter on each call and hands it to the static
 * injectMPresenter, which writes the field directly.
 */
package weather.live.premium.ui.dialog.language;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageDialog_MembersInjector implements MembersInjector<LanguageDialog> {
  private final Provider<ILanguagePresenter<ILanguageView>> mPresenterProvider;

  public LanguageDialog_MembersInjector(
      Provider<ILanguagePresenter<ILanguageView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LanguageDialog> create(
      Provider<ILanguagePresenter<ILanguageView>> mPresenterProvider) {
    return new LanguageDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LanguageDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LanguageDialog instance,
      ILanguagePresenter<ILanguageView> mPresenter) {
    // This is a direct field write, so mPresenter has to stay visible within the package.
    instance.mPresenter = mPresenter;
  }
}
