/*
 * Runs a callable and hands its value to the kul future's l, or a thrown Exception to its m;
 * Errors are not caught and propagate out of run.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask implements Runnable {
   public final kul future;
   public final Callable callable;

   public CallableTask(kul future, Callable callable) {
      this.future = future;
      this.callable = callable;
   }

   @Override
   public final void run() {
      kul future = this.future;
      Callable callable = this.callable;
      int ignored = HandlerScheduledExecutor.ZERO_PRIORITY;

      try {
         future.l(callable.call());
      } catch (Exception e) {
         future.m(e);
      }
   }
}
