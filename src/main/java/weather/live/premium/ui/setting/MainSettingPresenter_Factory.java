/*
 * Dagger factory that builds a new MainSettingPresenter from the data manager and composite
 * disposable providers on each get.
 */
package weather.live.premium.ui.setting;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.live.premium.data.DataManager;

public final class MainSettingPresenter_Factory<V extends IMainSetttingView> implements Factory<MainSettingPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MainSettingPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MainSettingPresenter<V> get() {
    // Both providers are queried on each call, and a new presenter is returned each time.
    return new MainSettingPresenter<>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Generic, so one factory type serves any view type bound to IMainSetttingView.
   */
  public static <V extends IMainSetttingView> MainSettingPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MainSettingPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter directly from the given instances, without going through the providers.
   */
  public static <V extends IMainSetttingView> MainSettingPresenter<V> newInstance(DataManager mDataManager, CompositeDisposable mCompositeDisposable) {
    return new MainSettingPresenter<V>(mDataManager, mCompositeDisposable);
  }
}
