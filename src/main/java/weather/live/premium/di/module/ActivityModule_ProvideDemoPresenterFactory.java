/*
 * Wraps ActivityModule.provideDemoPresenter as a Factory yielding the demo presenter interface. On
 * get(), it asks the demo presenter provider for an instance, hands it to the module, and fails
 * with NullPointerException if the module returns null. create builds the factory; the static
 * provideDemoPresenter runs the same module call on a presenter already obtained.
 */
package weather.live.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.live.premium.ui.fragement_demo.DemoPresenter;
import weather.live.premium.ui.fragement_demo.IDemoPresenter;
import weather.live.premium.ui.fragement_demo.IDemoView;

public final class ActivityModule_ProvideDemoPresenterFactory implements Factory<IDemoPresenter<IDemoView>> {
  private final ActivityModule module;

  private final Provider<DemoPresenter<IDemoView>> demoPresenterProvider;

  public ActivityModule_ProvideDemoPresenterFactory(
      ActivityModule module, Provider<DemoPresenter<IDemoView>> demoPresenterProvider) {
    this.module = module;
    this.demoPresenterProvider = demoPresenterProvider;
  }

  /**
   * Each call goes back to demoPresenterProvider, so this factory adds no caching of its own.
   */
  @Override
  public IDemoPresenter<IDemoView> get() {
    return Preconditions.checkNotNull(
        module.provideDemoPresenter(demoPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores both arguments as passed; nothing is resolved until get() is called.
   */
  public static ActivityModule_ProvideDemoPresenterFactory create(
      ActivityModule module, Provider<DemoPresenter<IDemoView>> demoPresenterProvider) {
    return new ActivityModule_ProvideDemoPresenterFactory(module, demoPresenterProvider);
  }

  /** Proxies {@link ActivityModule#provideDemoPresenter(DemoPresenter<IDemoView>)}. */
  public static IDemoPresenter<IDemoView> provideDemoPresenter(
      ActivityModule instance, DemoPresenter<IDemoView> demoPresenter) {
    // Direct route for a caller that already has a DemoPresenter; null from the module is rejected
    // with the same message.
    return Preconditions.checkNotNull(
        instance.provideDemoPresenter(demoPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
