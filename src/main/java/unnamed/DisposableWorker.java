/*
 * Worker that borrows a CountingExecutor from an ExpiringTaskQueue pool, schedules tasks on it
 * tracked by its own Dispatcher2, and returns the executor to the pool on dispose.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposableWorker extends Subscriber {
   public final AtomicBoolean disposed = new AtomicBoolean();
   public final ExpiringTaskQueue pool;
   public final Dispatcher2 queue;
   public final CountingExecutor task;

   public DisposableWorker(ExpiringTaskQueue pool) {
      this.pool = pool;
      this.queue = new Dispatcher2();
      CountingExecutor executor;
      // A disposed pool hands out SharedWorkers.SHARED. Otherwise an idle executor is polled from
      // pool.tasks; poll can still give null after the emptiness check, so the loop retries, and a
      // new executor registered with queueLock is made when none is idle.
      if (pool.queueLock.isDisposed()) {
         executor = SharedWorkers.SHARED;
      } else {
         do {
            if (pool.tasks.isEmpty()) {
               executor = new CountingExecutor(pool.threadFactory);
               pool.queueLock.add(executor);
               break;
            }

            executor = pool.tasks.poll();
         } while(executor == null);
      }

      this.task = executor;
   }

   @Override
   public final Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
      // After dispose, new tasks are dropped and an empty disposable comes back.
      if (this.queue.isDisposed()) {
         return EmptyDisposable2.INSTANCE;
      }

      return this.task.scheduleTask(runnable, delay, unit, this.queue);
   }

   @Override
   public final void dispose() {
      // compareAndSet lets only the first dispose return the executor, so it never enters the pool
      // twice; its count is set to an expiry expireNanos from now.
      if (this.disposed.compareAndSet(false, true)) {
         this.queue.dispose();
         ExpiringTaskQueue pool = this.pool;
         CountingExecutor task = this.task;
         task.count = System.nanoTime() + pool.expireNanos;
         pool.tasks.offer(task);
      }

   }

   @Override
   public final boolean isDisposed() {
      return this.disposed.get();
   }
}
