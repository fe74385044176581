/*
 * Turns ActivityModule.provideDailyPresenter into a Factory for the daily presenter interface.
 * Each get() fetches a DailyPresenter from the stored provider, lets the module return it as the
 * interface and throws if the result is null. The static methods offer construction and a direct
 * call to the module without going through get().
 */
package weather.live.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.live.premium.ui.daily.DailyPresenter;
import weather.live.premium.ui.daily.IDaillyView;
import weather.live.premium.ui.daily.IDailyPresenter;

public final class ActivityModule_ProvideDailyPresenterFactory implements Factory<IDailyPresenter<IDaillyView>> {
  private final ActivityModule module;

  private final Provider<DailyPresenter<IDaillyView>> presenterProvider;

  public ActivityModule_ProvideDailyPresenterFactory(
      ActivityModule module, Provider<DailyPresenter<IDaillyView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Fetches a fresh value from presenterProvider each time; caching, if any, lives in that
   * provider, not here.
   */
  @Override
  public IDailyPresenter<IDaillyView> get() {
    return Preconditions.checkNotNull(
        module.provideDailyPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and provider unchecked, so a null provider only fails when get() runs.
   */
  public static ActivityModule_ProvideDailyPresenterFactory create(
      ActivityModule module, Provider<DailyPresenter<IDaillyView>> presenterProvider) {
    return new ActivityModule_ProvideDailyPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideDailyPresenter(DailyPresenter<IDaillyView>)}. */
  public static IDailyPresenter<IDaillyView> provideDailyPresenter(
      ActivityModule instance, DailyPresenter<IDaillyView> presenter) {
    // Applies the module method to a presenter the caller supplies, and throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideDailyPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
