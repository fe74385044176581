/*
 * Builds FeaturePresenter instances from providers of a DataManager and a CompositeDisposable. get
 * resolves both providers and constructs a new presenter on each call. create wraps the providers,
 * while newInstance builds a presenter from values already resolved.
 */
package weather.live.premium.ui.feature;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.live.premium.data.DataManager;

public final class FeaturePresenter_Factory<V extends IFeatureView>
  implements Factory<FeaturePresenter<V>>
{
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<DataManager> dataManagerProvider;
  
  /**
   * Parameter order is data manager first, then disposable container, matching FeaturePresenter's
   * constructor; the fields' declaration order does not matter.
   */
  public FeaturePresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider)
  {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }
  
  public static <V extends IFeatureView> FeaturePresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider)
  {
    return new FeaturePresenter_Factory<>(dataManagerProvider, compositeDisposableProvider);
  }
  
  public static <V extends IFeatureView> FeaturePresenter<V> newInstance(DataManager dataManager, CompositeDisposable compositeDisposable)
  {
    return new FeaturePresenter<>(dataManager, compositeDisposable);
  }
  
  @Override
  public FeaturePresenter<V> get()
  {
    // No caching happens here: every get returns a fresh presenter and queries both providers
    // again, so any reuse must come from the caller.
    return new FeaturePresenter<>(this.dataManagerProvider.get(), this.compositeDisposableProvider.get());
  }
}
