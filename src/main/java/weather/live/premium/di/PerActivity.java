/*
 * Runtime-retained Dagger scope; ActivityComponent carries it, so scoped bindings are single per
 * component.
 */
package weather.live.premium.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
