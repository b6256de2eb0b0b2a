package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class Scheduler {
   public static final long driftToleranceNanos = TimeUnit.MINUTES.toNanos(Long.getLong(
           "rx2.scheduler.drift-tolerance", 15L));

   public abstract Worker createWorker();

   public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      Worker w = this.createWorker();
      if (run == null) {
         throw new NullPointerException("run is null");
      } else {
         DisposeTask task = new DisposeTask(run, w);
         w.schedule(task, delay, unit);
         return (Disposable)task;
      }
   }

   public Disposable scheduleDirect(Runnable run) {
      return this.schedule(run, 0L, TimeUnit.NANOSECONDS);
   }

   public final Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
      Worker w = this.createWorker();
      if (run == null) {
         throw new NullPointerException("run is null");
      } else {
         PeriodicDirectTask task = new PeriodicDirectTask(run, w);
         SequentialDisposable first = new SequentialDisposable();
         SequentialDisposable sd = new SequentialDisposable((Disposable)first);
         long periodInNanoseconds = unit.toNanos(period);
         long firstNowNanoseconds = Worker.c(TimeUnit.NANOSECONDS);
         long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);
         Runnable recursiveTask = new PeriodicTask(w, firstStartInNanoseconds, task, firstNowNanoseconds, sd, periodInNanoseconds,
                 null);
         Disposable d = w.schedule(recursiveTask, initialDelay, unit);
         if (d != EmptyDisposable.INSTANCE) {
            DisposableHelper.replace((AtomicReference) first, d);
            d = sd;
         }

         return d == EmptyDisposable.INSTANCE ? d : task;
      }
   }
}
