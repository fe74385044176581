/*
 * Runtime-retained Dagger qualifier; ApplicationComponent uses it to mark the Context it exposes.
 */
package weather.live.premium.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
