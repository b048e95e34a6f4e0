/*
 * Runtime-retained type annotation listing included classes and subcomponent classes, both empty
 * by default.
 */
package injection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ComponentSpec {
    Class<?>[] includes() default {};

    //子组件
    Class<?>[] subcomponents() default {};
}
