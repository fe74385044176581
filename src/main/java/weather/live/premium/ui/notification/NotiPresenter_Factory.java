/*
 * Builds NotiPresenter instances for injection. get draws a DataManager and a CompositeDisposable
 * from the two providers and creates a new presenter on each call. create wraps the providers into
 * a factory, and newInstance builds a presenter directly from the dependencies it is given.
 */
package weather.live.premium.ui.notification;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.live.premium.data.DataManager;

public final class NotiPresenter_Factory<V extends INotiView> implements Factory<NotiPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NotiPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NotiPresenter<V> get() {
    // The providers are read on every call, and this factory caches no presenter.
    return new NotiPresenter<>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends INotiView> NotiPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NotiPresenter_Factory<>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends INotiView> NotiPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new NotiPresenter<>(dataManager, compositeDisposable);
  }
}
