/*
 * Supplies the update dialog's presenter as an IUpdatePresenter. get obtains an UpdatePresenter
 * from presenterProvider, passes it to ActivityModule.provideUpdatePresenter, and returns the
 * result unless it is null. If it is null, checkNotNull throws NullPointerException. create
 * packages a module and provider into a factory, and the static provideUpdatePresenter does the
 * module call and check for a presenter already in hand.
 */
package weather.live.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.live.premium.ui.dialog.update.IUpdatePresenter;
import weather.live.premium.ui.dialog.update.IUpdateView;
import weather.live.premium.ui.dialog.update.UpdatePresenter;

public final class ActivityModule_ProvideUpdatePresenterFactory implements Factory<IUpdatePresenter<IUpdateView>> {
  private final ActivityModule module;

  /**
   * Presenter source read only within get, so each call may produce a fresh presenter depending on
   * the provider's binding.
   */
  private final Provider<UpdatePresenter<IUpdateView>> presenterProvider;

  public ActivityModule_ProvideUpdatePresenterFactory(
      ActivityModule module,
      Provider<UpdatePresenter<IUpdateView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IUpdatePresenter<IUpdateView> get() {
    // Null from the module never escapes: checkNotNull throws with the message below.
    return Preconditions.checkNotNull(
        module.provideUpdatePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideUpdatePresenterFactory create(
      ActivityModule module,
      Provider<UpdatePresenter<IUpdateView>> presenterProvider) {
    return new ActivityModule_ProvideUpdatePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideUpdatePresenter(UpdatePresenter)}. */
  public static IUpdatePresenter<IUpdateView> provideUpdatePresenter(
      ActivityModule instance, UpdatePresenter<IUpdateView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideUpdatePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
