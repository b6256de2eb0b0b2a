/*
 * Abstract scheduled executor that forwards each of its four schedule calls unchanged to
 * delegate(); subclasses choose the target.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

abstract class DelegatingScheduledExecutor extends ktg implements ktz {
   protected DelegatingScheduledExecutor() {
   }

   /**
    * Called anew on every scheduling call rather than cached, so an implementation may return a
    * different executor each time.
    */
   protected abstract ktz delegate();

   @Override
   protected kty b() {
      // Throws on every call instead of returning a kty.
      throw new NullPointerException();
   }

   @Override
   public final ktx<?> schedule(Runnable command, long delay, TimeUnit timeUnit) {
      return this.delegate().schedule(command, delay, timeUnit);
   }

   @Override
   public final <V> ktx<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
      return this.delegate().schedule(callable, delay, unit);
   }

   @Override
   public final ktx<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
      return this.delegate().scheduleAtFixedRate(command, initialDelay, period, unit);
   }

   @Override
   public final ktx<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
      return this.delegate().scheduleWithFixedDelay(command, initialDelay, delay, unit);
   }
}
