/*
 * Produces DemoPresenter instances from providers of a DataManager and a CompositeDisposable. get
 * resolves both providers and builds a new presenter each time. create wraps the providers, while
 * newInstance takes values that are already resolved.
 */
package weather.live.premium.ui.fragement_demo;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.live.premium.data.DataManager;

public final class DemoPresenter_Factory<V extends IDemoView>
  implements Factory<DemoPresenter<V>>
{
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<DataManager> dataManagerProvider;
  
  /**
   * Callers must pass the data manager provider first, matching DemoPresenter's constructor order.
   */
  public DemoPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider)
  {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }
  
  public static <V extends IDemoView> DemoPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider)
  {
    return new DemoPresenter_Factory<>(dataManagerProvider, compositeDisposableProvider);
  }
  
  public static <V extends IDemoView> DemoPresenter<V> newInstance(DataManager dataManager, CompositeDisposable compositeDisposable)
  {
    return new DemoPresenter<>(dataManager, compositeDisposable);
  }
  
  @Override
  public DemoPresenter<V> get()
  {
    // Each call makes a new presenter and queries both providers again, so reuse across calls must
    // come from the caller.
    return new DemoPresenter<>(this.dataManagerProvider.get(), this.compositeDisposableProvider.get());
  }
}
