package unnamed;

import org.joda.convert.ToString;

public abstract class ToStringBase extends AbstractInstant implements Delayed2 {

   @Override
   @ToString
   public final String toString() {
      return ToStringStyles.DEFAULT.print(this);
   }
}
