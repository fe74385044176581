/*
 * Wraps ApplicationModule.provideCalligraphyDefaultConfig as a Dagger Factory, plus a static
 * method that takes the module as an argument. Both paths throw a NullPointerException if the
 * module returns null.
 */
package weather.live.premium.di.module;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCalligraphyDefaultConfigFactory implements Factory<CalligraphyConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCalligraphyDefaultConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CalligraphyConfig get() {
    // Each call runs the module method, which builds a new default CalligraphyConfig. Keeping a
    // single config depends on the @Singleton scope on the module method, not on this factory.
    return Preconditions.checkNotNull(
        module.provideCalligraphyDefaultConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideCalligraphyDefaultConfigFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCalligraphyDefaultConfigFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideCalligraphyDefaultConfig()}. */
  public static CalligraphyConfig provideCalligraphyDefaultConfig(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCalligraphyDefaultConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
