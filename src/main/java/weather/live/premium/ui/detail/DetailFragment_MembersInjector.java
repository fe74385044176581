/*
 * Sets the presenter field of a DetailFragment from a provider. create wraps the provider, and
 * injectMembers asks it for a presenter on each call and passes that presenter to
 * injectMPresenter.
 */
package weather.live.premium.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
    private final Provider<IDetailPresenter<IDetailView>> mPresenterProvider;

    public DetailFragment_MembersInjector(Provider<IDetailPresenter<IDetailView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DetailFragment> create(Provider<IDetailPresenter<IDetailView>> mPresenterProvider) {
        return new DetailFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DetailFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Direct assignment works only because DetailFragment.mPresenter is not private and this class
     * shares its package.
     */
    public static void injectMPresenter(DetailFragment instance, IDetailPresenter<IDetailView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
