/*
 * Runtime-retained, documented annotation for methods that carries a list of alternative names,
 * readable through reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Documented
public @interface Aliases {
  /**
   * Required element with no default, so every use must supply the array, which may be empty.
   */
  String[] names();
}
