/*
 * Plain-object implementation of the ThreadMonitoringConfig annotation that returns the same
 * values as the annotation's defaults. Equality follows the annotation rule of comparing every
 * member value with any ThreadMonitoringConfig, whatever its class.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public final class DefaultThreadMonitoringConfig implements Serializable, ThreadMonitoringConfig {
   private static final long serialVersionUID = 0L;
   private static final TimeUnit DELAY_UNIT = TimeUnit.MINUTES;

   @Override
   public final Class<? extends ThreadMonitoringConfig> annotationType() {
      return ThreadMonitoringConfig.class;
   }

   @Override
   public final int priority() {
      return 1;
   }

   @Override
   public final int queueCapacity() {
      return 1000;
   }

   @Override
   public final int sampleCount() {
      return 1;
   }

   @Override
   public final int timeoutMillis() {
      return 1000;
   }

   @Override
   public final int retryCount() {
      return 1;
   }

   @Override
   public final long delay() {
      return 1L;
   }

   @Override
   public final TimeUnit delayUnit() {
      return DELAY_UNIT;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ThreadMonitoringConfig)) {
         return false;
      } else {
         ThreadMonitoringConfig other = (ThreadMonitoringConfig)o;
         return priority() == other.priority()
            && queueCapacity() == other.queueCapacity()
            && sampleCount() == other.sampleCount()
            && timeoutMillis() == other.timeoutMillis()
            && retryCount() == other.retryCount()
            && delay() == other.delay()
            && DELAY_UNIT.equals(other.delayUnit());
      }
   }

   @Override
   public final int hashCode() {
      // Only DELAY_UNIT's hash can vary; every other member is constant, so its contribution is
      // folded into the fixed numbers.
      return (DELAY_UNIT.hashCode() ^ 0xcfafa0cd) - 1944263094;
   }

   @Override
   public final String toString() {
      StringBuilder result = new StringBuilder();
      // Prints the annotation name followed by empty parentheses, leaving out all member values.
      result.append("@com.google.android.libraries.concurrent.monitoring.ThreadMonitoringConfiguration");
      result.append('(');
      return result.append(')').toString();
   }
}
