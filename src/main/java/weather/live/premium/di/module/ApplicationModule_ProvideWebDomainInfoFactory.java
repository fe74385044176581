/*
 * Provides a String from ApplicationModule.provideWebDomainInfo, taking no other inputs. get and
 * the static provideWebDomainInfo both invoke the module method and throw NullPointerException
 * when it yields null. create stores only the module.
 */
package weather.live.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideWebDomainInfoFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWebDomainInfoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // No value is kept between calls; each get invokes provideWebDomainInfo afresh.
    return Preconditions.checkNotNull(
        module.provideWebDomainInfo(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideWebDomainInfoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWebDomainInfoFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideWebDomainInfo()}. */
  public static String provideWebDomainInfo(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWebDomainInfo(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
