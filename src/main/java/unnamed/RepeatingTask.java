/*
 * Periodic task for HandlerScheduledExecutor: the nth run targets startTime plus n periods,
 * fixed-rate runs repost with the time left to that target, and fixed-delay runs repost a full
 * period after each run ends. A thrown Throwable drops the task, goes to m and stops reposting.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

final class RepeatingTask<V> extends kqv<V> implements Runnable, ktx {
   final long startTime;
   final long periodMs;
   final boolean fixedRate;
   final AtomicLong runCount = new AtomicLong(0L);
   Runnable task;

   public RepeatingTask(Runnable task, long startTime, long periodMs, boolean fixedRate) {
      this.task = task;
      this.startTime = startTime;
      this.periodMs = periodMs;
      this.fixedRate = fixedRate;
   }

   private final long nextDelay() {
      // Example: start 1000, period 500, after two runs the target is 2000; at 2100 the delay
      // clamps to 0, so a late fixed-rate run follows at once.
      return Math.max(0L, this.runCount.get() * this.periodMs + this.startTime - SystemClock.elapsedRealtime());
   }

   @Override
   public final int compareTo(Object other) {
      return HandlerScheduledExecutor.compareDelays(this, (Delayed)other);
   }

   @Override
   public final long getDelay(TimeUnit unit) {
      return unit.convert(this.nextDelay(), TimeUnit.MILLISECONDS);
   }

   @Override
   public final void run() {
      if (!this.isDone()) {
         this.runCount.incrementAndGet();

         try {
            this.task.run();
         } catch (Throwable e) {
            this.task = null;
            this.m(e);
            return;
         }

         if (this.fixedRate) {
            ThreadChecks.postDelayed(this, this.nextDelay());
         } else {
            ThreadChecks.postDelayed(this, this.periodMs);
         }
      }
   }
}
