/*
 * One-shot delayed task on the elapsedRealtime clock: it carries an absolute trigger time, reports
 * the time left, and runs its callable once, handing the result to l or any Throwable to m.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

final class CallableScheduledTask<V> extends kqv<V> implements Runnable, ktx {
   private final long triggerTime;
   private Callable<V> callable;

   public CallableScheduledTask(Callable callable, long triggerTime) {
      this.callable = callable;
      this.triggerTime = triggerTime;
   }

   @Override
   public final int compareTo(Object other) {
      return HandlerScheduledExecutor.compareDelays(this, (Delayed)other);
   }

   @Override
   public final long getDelay(TimeUnit unit) {
      // Clamped at zero: trigger 5000 ms and now 5200 ms gives -200, which is reported as 0.
      return Math.max(0L, unit.convert(this.triggerTime - SystemClock.elapsedRealtime(), TimeUnit.MILLISECONDS));
   }

   @Override
   public final void run() {
      if (!this.isDone()) {
         try {
            Callable<V> c = this.callable;
            this.callable = null;
            this.l(c.call());
         } catch (Throwable e) {
            this.m(e);
         }
      }
   }
}
