/*
 * Exposes the language dialog's presenter to the injection graph as an ILanguagePresenter. Each
 * get call obtains a LanguagePresenter from presenterProvider and passes it through
 * ActivityModule.provideLanguagePresenter. It returns that result only if it is not null. create
 * wires a factory from a module and a provider, while the static provideLanguagePresenter applies
 * the same module call and check to a presenter handed in directly.
 */
package weather.live.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.live.premium.ui.dialog.language.ILanguagePresenter;
import weather.live.premium.ui.dialog.language.ILanguageView;
import weather.live.premium.ui.dialog.language.LanguagePresenter;

public final class ActivityModule_ProvideLanguagePresenterFactory implements Factory<ILanguagePresenter<ILanguageView>> {
  private final ActivityModule module;

  /**
   * Concrete presenter source, consulted once per get call rather than at construction.
   */
  private final Provider<LanguagePresenter<ILanguageView>> presenterProvider;

  public ActivityModule_ProvideLanguagePresenterFactory(
      ActivityModule module,
      Provider<LanguagePresenter<ILanguageView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ILanguagePresenter<ILanguageView> get() {
    // A null module result is not passed on: checkNotNull throws NullPointerException with the
    // message below instead.
    return Preconditions.checkNotNull(
        module.provideLanguagePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideLanguagePresenterFactory create(
      ActivityModule module,
      Provider<LanguagePresenter<ILanguageView>> presenterProvider) {
    return new ActivityModule_ProvideLanguagePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideLanguagePresenter(LanguagePresenter)}. */
  public static ILanguagePresenter<ILanguageView> provideLanguagePresenter(
      ActivityModule instance, LanguagePresenter<ILanguageView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideLanguagePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
