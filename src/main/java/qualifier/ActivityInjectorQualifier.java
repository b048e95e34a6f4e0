package qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the injector that dispatches member injection to activities.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ActivityInjectorQualifier {
}
