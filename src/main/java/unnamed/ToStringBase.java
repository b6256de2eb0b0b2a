/*
 * Base whose toString is marked with Joda-Convert's @ToString and prints the instance with the
 * default ToStringFormats formatter.
 */
package unnamed;

import org.joda.convert.ToString;

public abstract class ToStringBase extends ComparableInstant implements Delayed2 {

   @Override
   @ToString
   public final String toString() {
      return ToStringFormats.DEFAULT.print(this);
   }
}
