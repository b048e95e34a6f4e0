package injection;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 自定义作用域
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ScopeMarker {
}
