/*
 * Wraps a RunnableScheduledFuture and forwards every call, except that getDelay caps the reported
 * delay at a fixed nanosecond limit and the timed get goes through FutureUtils2.getWithTimeout,
 * which waits in chunks no longer than that limit. FutureUtils2.wrapScheduled creates it only when
 * its workaround is on.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class OverflowSafeScheduledFuture<V> implements RunnableScheduledFuture<V> {
   private final RunnableScheduledFuture<V> delegate;

   public OverflowSafeScheduledFuture(RunnableScheduledFuture<V> future) {
      this.delegate = future;
   }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      return this.delegate.cancel(mayInterruptIfRunning);
   }

   @Override
   public final int compareTo(Delayed other) {
      if (this == other) {
         return 0;
      } else if (other instanceof OverflowSafeScheduledFuture) {
         // Two wrappers compare their delegates directly, without the cap.
         return this.delegate.compareTo(((OverflowSafeScheduledFuture)other).delegate);
      } else {
         // Against any other Delayed, this capped delay is compared with the other's uncapped one,
         // both in nanoseconds.
         long d1 = this.getDelay(TimeUnit.NANOSECONDS);
         long d2 = ((Delayed)other).getDelay(TimeUnit.NANOSECONDS);
         if (d1 < d2) {
            return -1;
         } else {
            return d1 > d2 ? 1 : 0;
         }
      }
   }

   @Override
   public final V get() throws InterruptedException, ExecutionException {
      return this.delegate.get();
   }

   @Override
   public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return FutureUtils2.getWithTimeout(this.delegate, timeout, unit);
   }

   @Override
   public final long getDelay(TimeUnit unit) {
      long delay = this.delegate.getDelay(unit);
      // TimeUnit.convert saturates at Long.MAX_VALUE instead of overflowing, so a huge delay still
      // reads above the cap and is replaced by the cap expressed in the caller's unit.
      return TimeUnit.NANOSECONDS.convert(delay, unit) > 2147483647999999999L ? unit.convert(2147483647999999999L, TimeUnit.NANOSECONDS) : delay;
   }

   @Override
   public final boolean isCancelled() {
      return this.delegate.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return this.delegate.isDone();
   }

   @Override
   public final boolean isPeriodic() {
      return this.delegate.isPeriodic();
   }

   @Override
   public final void run() {
      this.delegate.run();
   }
}
