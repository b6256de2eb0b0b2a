/*
 * Abstract scheduler that runs tasks on workers obtained from createWorker, with a new worker for
 * every call. One-shot tasks are wrapped with their worker and scheduled after a delay. Periodic
 * tasks go through a rescheduling task that is given the first start time, the current time and
 * the period, all in nanoseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class Scheduler {
   /**
    * Read from the system property rx2.scheduler.drift-tolerance in minutes, default 15, then
    * converted to nanoseconds.
    */
   public static final long driftToleranceNanos = TimeUnit.MINUTES.toNanos(Long.getLong(
           "rx2.scheduler.drift-tolerance", 15L));

   public abstract Subscriber createWorker();

   public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      Subscriber w = this.createWorker();
      if (run == null) {
         throw new NullPointerException("run is null");
      } else {
         // The returned disposable is the wrapping task itself, not the handle from the worker.
         ThreadTrackingRunnable task = new ThreadTrackingRunnable(run, w);
         w.schedule(task, delay, unit);
         return (Disposable)task;
      }
   }

   public Disposable scheduleDirect(Runnable run) {
      // Delegates with zero delay, so each direct call still creates its own worker.
      return this.schedule(run, 0L, TimeUnit.NANOSECONDS);
   }

   public final Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
      Subscriber w = this.createWorker();
      if (run == null) {
         throw new NullPointerException("run is null");
      } else {
         PeriodicDirectTask task = new PeriodicDirectTask(run, w);
         SequentialDisposable first = new SequentialDisposable();
         SequentialDisposable sd = new SequentialDisposable((Disposable)first);
         // Example: initialDelay 2 s and now 1,000 ns give a first start of 2,000,001,000 ns.
         long periodInNanoseconds = unit.toNanos(period);
         long firstNowNanoseconds = Subscriber.now(TimeUnit.NANOSECONDS);
         long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);
         Runnable recursiveTask = new RepeatingTask2(w, firstStartInNanoseconds, task, firstNowNanoseconds, sd, periodInNanoseconds,
                 null);
         Disposable d = w.schedule(recursiveTask, initialDelay, unit);
         // EmptyDisposable2.INSTANCE from the worker is returned as is; any other handle is put
         // into first, which sd wraps, and the task is returned.
         if (d != EmptyDisposable2.INSTANCE) {
            DisposableHelper.replace((AtomicReference) first, d);
            d = sd;
         }

         return d == EmptyDisposable2.INSTANCE ? d : task;
      }
   }
}
