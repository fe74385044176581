/*
 * Builds hourly presenters from a data manager and a disposable container. get() pulls fresh
 * values from both providers on every call. newInstance builds a presenter from values the caller
 * already has.
 */
package weather.live.premium.ui.hourly;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.live.premium.data.DataManager;

public final class HourlyPresenter_Factory<V extends IHourlyView>
    implements Factory<HourlyPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HourlyPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HourlyPresenter<V> get() {
    // Each get() makes a new presenter; no instance is cached here.
    return new HourlyPresenter<>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IHourlyView> HourlyPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Only wraps the providers; no presenter exists until get() is called.
    return new HourlyPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IHourlyView> HourlyPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new HourlyPresenter<V>(dataManager, compositeDisposable);
  }
}
