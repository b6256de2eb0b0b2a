/*
 * Method annotation kept at run time and included in generated docs. It has two string elements,
 * label and value, and each has a default, so either may be omitted.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MethodLabel {
    String label() default "";

    String value() default "";
}
