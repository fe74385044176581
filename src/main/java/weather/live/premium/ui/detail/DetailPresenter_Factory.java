/*
 * Builds DetailPresenter instances for injection. get pulls a DataManager and a
 * CompositeDisposable from its providers and passes them to newInstance, which calls the
 * constructor, so each get returns a new presenter. create only wraps the two providers, and V
 * just carries through to the presenter's view type.
 */
package weather.live.premium.ui.detail;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.live.premium.data.DataManager;

public final class DetailPresenter_Factory<V extends IDetailView> implements Factory<DetailPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public DetailPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public DetailPresenter<V> get() {
        return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends IDetailView> DetailPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new DetailPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
    }

    public static <V extends IDetailView> DetailPresenter<V> newInstance(DataManager dataManager, CompositeDisposable compositeDisposable) {
        return new DetailPresenter<V>(dataManager, compositeDisposable);
    }
}
