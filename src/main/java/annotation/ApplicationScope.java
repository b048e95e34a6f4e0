package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the bindings that live as long as the application component.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ApplicationScope {
}
