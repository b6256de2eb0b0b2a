/*
 * Runtime-visible annotation for method parameters that carries a mode string, which defaults to
 * "binary", and an optional tag string.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ProcessingHint {
    String mode() default "binary";


    String tag() default "";
}
