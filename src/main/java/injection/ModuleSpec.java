/*
 * Runtime-retained, documented type annotation holding a modules class array, empty by default;
 * nested ModuleSpecMarker has default class retention.
 */
package injection;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleSpec {
    Class<?>[] modules() default {};

    @Documented
    @Target(ElementType.TYPE)
    public @interface ModuleSpecMarker {
    }
}
