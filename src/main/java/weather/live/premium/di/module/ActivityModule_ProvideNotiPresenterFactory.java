/*
 * Hands out the notification screen's presenter as an INotiPresenter. get draws a NotiPresenter
 * from presenterProvider and gives it to ActivityModule.provideNotiPresenter. The module's return
 * value is passed back only when non-null. create builds the factory from its inputs, and the
 * static provideNotiPresenter repeats the module call and null check for a presenter the caller
 * provides.
 */
package weather.live.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.live.premium.ui.notification.INotiPresenter;
import weather.live.premium.ui.notification.INotiView;
import weather.live.premium.ui.notification.NotiPresenter;

public final class ActivityModule_ProvideNotiPresenterFactory implements Factory<INotiPresenter<INotiView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter; nothing is fetched from it until get runs.
   */
  private final Provider<NotiPresenter<INotiView>> presenterProvider;

  public ActivityModule_ProvideNotiPresenterFactory(
      ActivityModule module,
      Provider<NotiPresenter<INotiView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public INotiPresenter<INotiView> get() {
    // If provideNotiPresenter returns null, checkNotNull throws NullPointerException with the
    // message below, so callers of get never see null.
    return Preconditions.checkNotNull(
        module.provideNotiPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideNotiPresenterFactory create(
      ActivityModule module,
      Provider<NotiPresenter<INotiView>> presenterProvider) {
    return new ActivityModule_ProvideNotiPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideNotiPresenter(NotiPresenter)}. */
  public static INotiPresenter<INotiView> provideNotiPresenter(
      ActivityModule instance, NotiPresenter<INotiView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideNotiPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
