/*
 * Handles long timed waits on devices whose primary ABI, on SDK 29 or later, is in the 32-bit ABI
 * list: getWithTimeout splits one long wait into waits no longer than a fixed cap, and
 * wrapScheduled wraps futures in OverflowSafeScheduledFuture only when that condition holds.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class FutureUtils2 {
   private static final boolean needsWorkaround;

   public static <V> V getWithTimeout(Future<V> future, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      // Chunking is skipped when the workaround is off, the future is a kqv or already wrapped,
      // the timeout fits under the cap, or the future is done.
      if (!needsWorkaround
         || future instanceof kqv
         || future instanceof OverflowSafeScheduledFuture
         || TimeUnit.NANOSECONDS.convert(timeout, unit) <= 2147483647999999999L
         || future.isDone()) {
         future.get(timeout, unit);
      }

      long remainingTimeoutNs = unit.toNanos(timeout);
      long deadline = System.nanoTime() + remainingTimeoutNs;

      while (true) {
         try {
            // Each wait is capped; the deadline is fixed up front, so after a timeout only the
            // time left is retried, and once that reaches zero the TimeoutException is rethrown.
            return future.get(Math.min(remainingTimeoutNs, 2147483647999999999L), TimeUnit.NANOSECONDS);
         } catch (TimeoutException e) {
            remainingTimeoutNs = deadline - System.nanoTime();
            if (remainingTimeoutNs <= 0) throw e;
         }
      }
   }

   public static <V> RunnableScheduledFuture<V> wrapScheduled(RunnableScheduledFuture<V> future) {
      return needsWorkaround ? new OverflowSafeScheduledFuture<>(future) : future;
   }

   static {
      int sdkInt = Build.VERSION.SDK_INT;
      boolean thirty2BitOnly = false;
      if (sdkInt >= 29) {
         for (String abi : Build.SUPPORTED_32_BIT_ABIS) {
            if (Build.CPU_ABI.equals(abi)) {
               thirty2BitOnly = true;
               break;
            }
         }
      }

      needsWorkaround = thirty2BitOnly;
   }
}
