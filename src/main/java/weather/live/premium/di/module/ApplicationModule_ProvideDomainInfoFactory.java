/*
 * Provides a String from ApplicationModule.provideDomainInfo, with no dependencies of its own. get
 * and the static provideDomainInfo each call the module method. Each throws NullPointerException
 * if the module method returns null. create only wraps the module.
 */
package weather.live.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDomainInfoFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDomainInfoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Nothing is cached, so every get call runs provideDomainInfo again and sees whatever it
    // currently returns.
    return Preconditions.checkNotNull(
        module.provideDomainInfo(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideDomainInfoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDomainInfoFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideDomainInfo()}. */
  public static String provideDomainInfo(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDomainInfo(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
