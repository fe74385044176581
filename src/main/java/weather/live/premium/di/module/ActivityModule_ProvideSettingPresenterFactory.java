/*
 * Binds the settings screen's presenter to its IMainSettingPresenter interface for injection. get
 * reads a MainSettingPresenter from presenterProvider, lets ActivityModule.provideSettingPresenter
 * turn it into the interface-typed value, and refuses a null outcome by throwing
 * NullPointerException. create constructs the factory, and the static provideSettingPresenter
 * takes an existing presenter and performs the same module call and null check. The view type
 * parameter is fixed to IMainSetttingView throughout, so the provider, the module call and the
 * result must all agree on it.
 */
package weather.live.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.live.premium.ui.setting.IMainSettingPresenter;
import weather.live.premium.ui.setting.IMainSetttingView;
import weather.live.premium.ui.setting.MainSettingPresenter;

public final class ActivityModule_ProvideSettingPresenterFactory implements Factory<IMainSettingPresenter<IMainSetttingView>> {
  private final ActivityModule module;

  /**
   * Only read inside get; the factory keeps no presenter of its own between calls.
   */
  private final Provider<MainSettingPresenter<IMainSetttingView>>
      presenterProvider;

  public ActivityModule_ProvideSettingPresenterFactory(
      ActivityModule module,
      Provider<MainSettingPresenter<IMainSetttingView>>
          presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IMainSettingPresenter<IMainSetttingView> get() {
    // The module method receives whatever the provider returns; its result is checked, not the
    // provider's.
    return Preconditions.checkNotNull(
        module.provideSettingPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSettingPresenterFactory create(
      ActivityModule module,
      Provider<MainSettingPresenter<IMainSetttingView>>
          presenterProvider) {
    return new ActivityModule_ProvideSettingPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideSettingPresenter(MainSettingPresenter)}. */
  public static IMainSettingPresenter<IMainSetttingView>
      provideSettingPresenter(
          ActivityModule instance,
          MainSettingPresenter<IMainSetttingView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSettingPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
