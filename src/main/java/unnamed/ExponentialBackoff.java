/*
 * Produces retry delays that start at one second, grow by a factor of 1.6 on each call up to two
 * minutes, and carry random jitter of up to 20%.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class ExponentialBackoff {
   public final Random random = new Random();
   public final long initialDelayNanos;
   public final long maxDelayNanos;
   public long currentDelayNanos;

   public final long nextBackoffNanos() {
      long backoffDelay = this.currentDelayNanos;
      double delayAsDouble = (double)backoffDelay;
      // The next delay is stored before jitter is added, giving 1s, 1.6s, 2.56s and so on, capped
      // at 120s.
      this.currentDelayNanos = Math.min((long)(1.6 * delayAsDouble), this.maxDelayNanos);
      // Jitter of up to 20% in either direction.
      double lower = -0.2 * delayAsDouble;
      double upper = delayAsDouble * 0.2;
      Checks.checkArgument(upper >= lower);
      // nextDouble lies in [0, 1), so the old delay of 1s comes back as anything from 0.8s up to
      // just under 1.2s.
      return backoffDelay + (long)(this.random.nextDouble() * (upper - lower) + lower);
   }

   public ExponentialBackoff() {
      long nanos = TimeUnit.SECONDS.toNanos(1L);
      this.initialDelayNanos = nanos;
      this.maxDelayNanos = TimeUnit.MINUTES.toNanos(2L);
      this.currentDelayNanos = nanos;
   }
}
