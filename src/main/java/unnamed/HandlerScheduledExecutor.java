/*
 * Scheduled executor that runs all work through ThreadChecks.post and postDelayed: submit wraps
 * the callable in a CallableTask completing a kul future, and the schedule methods build
 * CallableScheduledTask or RepeatingTask futures timed on SystemClock.elapsedRealtime. It cannot
 * be shut down: shutdown, shutdownNow and awaitTermination throw, and isShutdown and isTerminated
 * always return false.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduledExecutor extends kqw implements ktz {
   public static final int ZERO_PRIORITY;

   static {
      ZERO_PRIORITY = 0;
   }

   private static final void executeOn(ktv<?> future, Runnable command) {
      // Passes a CompletionListener wrapping command, together with kso.INSTANCE, to the future's
      // br.
      future.br(new CompletionListener(command, (short[])null), kso.INSTANCE);
   }

   @Override
   public final boolean awaitTermination(long timeout, TimeUnit unit) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final <V> ktv<V> submit(Callable<V> task) {
      kul<V> newFuture = kul.d();
      CallableTask newCallableTask = new CallableTask(newFuture, task);
      ThreadChecks.post(newCallableTask);
      return newFuture;
   }

   @Override
   public final ktx<?> schedule(Runnable runnable, long delay, TimeUnit unit) {
      // Adapts the runnable with Executors.callable, whose result is null, and reuses the callable
      // path.
      return this.schedule(Executors.callable(runnable), delay, unit);
   }

   @Override
   public final void execute(Runnable command) {
      ThreadChecks.post(command);
   }

   @Override
   public final <V> ktx<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
      // Delays under one millisecond truncate to 0. With a 2 s delay at elapsedRealtime 10000, the
      // trigger time is 12000 and the post waits 2000 ms.
      long delayMs = unit.toMillis(delay);
      long elapsedMs = SystemClock.elapsedRealtime();
      CallableScheduledTask<V> future = new CallableScheduledTask<>(callable, elapsedMs + delayMs);
      ThreadChecks.postDelayed(future, delayMs);
      // The task is passed both as the future and as the command handed to executeOn.
      executeOn(future, future);
      return future;
   }

   private static final ktx<?> scheduleRepeating(Runnable command, long initialDelay, long delay, TimeUnit unit, boolean fixedRate) {
      long initialDelayMs = unit.toMillis(initialDelay);
      // The first run is anchored here; RepeatingTask derives every later fixed-rate target from
      // this start time.
      long startTime = SystemClock.elapsedRealtime() + initialDelayMs;
      long delayMs = unit.toMillis(delay);
      RepeatingTask<?> future = new RepeatingTask<>(command, startTime, delayMs, fixedRate);
      ThreadChecks.postDelayed(future, initialDelayMs);
      executeOn(future, future);
      return future;
   }

   @Override
   public final ktx<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
      return scheduleRepeating(command, initialDelay, period, unit, true);
   }

   @Override
   public final ktx<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
      return scheduleRepeating(command, initialDelay, delay, unit, false);
   }

   @Override
   public final boolean isShutdown() {
      return false;
   }

   @Override
   public final boolean isTerminated() {
      return false;
   }

   @Override
   public final void shutdown() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final List<Runnable> shutdownNow() {
      throw new UnsupportedOperationException();
   }

   public static int compareDelays(Delayed first, Delayed second) {
      // Orders by remaining milliseconds: first 100 and second 300 gives -1, equal delays give 0,
      // otherwise 1.
      long d2 = second.getDelay(TimeUnit.MILLISECONDS);
      long d1 = first.getDelay(TimeUnit.MILLISECONDS);
      if (d2 > d1) {
         return -1;
      } else {
         return d2 == d1 ? 0 : 1;
      }
   }
}
