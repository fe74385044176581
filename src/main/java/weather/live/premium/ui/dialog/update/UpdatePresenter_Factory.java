/*
 * Dagger factory for UpdatePresenter. It holds providers for the DataManager and the
 * CompositeDisposable and builds a new presenter from them each time get is called.
 */
package weather.live.premium.ui.dialog.update;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.live.premium.data.DataManager;

public final class UpdatePresenter_Factory<V extends IUpdateView> implements Factory<UpdatePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UpdatePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UpdatePresenter<V> get() {
    // Each get fetches values from both providers and returns a new presenter. Whether those
    // values are shared depends on the providers.
    return new UpdatePresenter<V>(
        dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IUpdateView> UpdatePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UpdatePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * newInstance skips the providers and builds the presenter directly from the arguments it is
   * given.
   */
  public static <V extends IUpdateView> UpdatePresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new UpdatePresenter<V>(dataManager, compositeDisposable);
  }
}
