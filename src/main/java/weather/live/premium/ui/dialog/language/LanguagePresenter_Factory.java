/*
 * Dagger factory for LanguagePresenter. It holds providers for the DataManager and the
 * CompositeDisposable and builds a new presenter from them on each get call.
 */
package weather.live.premium.ui.dialog.language;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.live.premium.data.DataManager;

public final class LanguagePresenter_Factory<V extends ILanguageView>
    implements Factory<LanguagePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LanguagePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LanguagePresenter<V> get() {
    // Each get fetches values from both providers and returns a new presenter. Whether those
    // values are shared depends on the providers.
    return new LanguagePresenter<V>(
        dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ILanguageView> LanguagePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LanguagePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * newInstance skips the providers and builds the presenter straight from the objects it is
   * given.
   */
  public static <V extends ILanguageView> LanguagePresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new LanguagePresenter<V>(dataManager, compositeDisposable);
  }
}
