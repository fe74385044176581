/*
 * Runtime-retained Dagger qualifier used to tell same-typed bindings apart.
 */
package weather.live.premium.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiInfo {
}
