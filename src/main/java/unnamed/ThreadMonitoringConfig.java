/*
 * Annotation with seven monitoring settings and their defaults, which
 * DefaultThreadMonitoringConfig returns as a plain object.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public @interface ThreadMonitoringConfig {
   int priority() default 1;

   int queueCapacity() default 1000;

   int sampleCount() default 1;

   int timeoutMillis() default 1000;

   int retryCount() default 1;

   long delay() default 1L;

   TimeUnit delayUnit() default TimeUnit.MINUTES;
}
