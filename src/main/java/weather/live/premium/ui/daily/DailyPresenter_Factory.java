/*
 * Dagger factory that builds DailyPresenter instances from providers of the DataManager and the
 * CompositeDisposable. get pulls values from both providers and constructs a new presenter on
 * every call, so any sharing of a presenter must come from the component. newInstance builds one
 * from values already in hand.
 */
package weather.live.premium.ui.daily;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.live.premium.data.DataManager;

/**
 * The type parameter carries the view type through to the presenter, so one factory class serves
 * any IDaillyView subtype.
 */
public final class DailyPresenter_Factory<V extends IDaillyView> implements Factory<DailyPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DailyPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DailyPresenter<V> get() {
    return new DailyPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IDaillyView> DailyPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DailyPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IDaillyView> DailyPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new DailyPresenter<V>(dataManager, compositeDisposable);
  }
}
