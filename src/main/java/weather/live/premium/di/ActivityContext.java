/*
 * Runtime-retained Dagger qualifier that keeps one binding apart from others of the same type.
 */
package weather.live.premium.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
