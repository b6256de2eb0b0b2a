/*
 * Runs submitted tasks one at a time on a wrapped Executor. schedule() queues a RunOnceTask, and
 * only the call that raises wipCount from zero submits this object, whose run() loop polls and
 * runs tasks until the queue is empty and the missed count returns to zero. Delayed tasks use the
 * executor directly when it is a ScheduledExecutorService, otherwise FallbackScheduler, and are
 * registered in disposables so that dispose() can reach them. The volatile disposed flag stops new
 * work and makes the loop clear the queue.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class QueuedExecutor extends Subscriber implements Runnable {
   public final Executor executor;
   public final NonBlockingQueue<Runnable> queue;
   public final Dispatcher2 disposables;
   public volatile boolean disposed;
   /**
    * Counts drain requests; because only the step up from 0 submits run(), no more than one loop
    * is active at once.
    */
   public final AtomicInteger wipCount;

   public QueuedExecutor(Executor executor) {
      this.wipCount = new AtomicInteger();
      this.disposables = new Dispatcher2();
      this.executor = executor;
      this.queue = new NonBlockingQueue<>();
   }

   @Override
   public final Disposable schedule(Runnable runnable) {
      if(this.disposed) {
         return EmptyDisposable2.INSTANCE;
      } else {
         // The null check comes after the disposed check, so a disposed worker returns the empty
         // disposable even for a null task.
         if(runnable == null) {
            throw new NullPointerException("run is null");
         }

         runnable = new RunOnceTask(runnable);
         this.queue.offer(runnable);
         // Example: with a loop already running, wipCount goes from 1 to 2 and no second
         // submission happens; the running loop picks the task up.
         if(this.wipCount.getAndIncrement() == 0) {
            try {
               this.executor.execute(this);
            } catch (RejectedExecutionException e) {
               // A rejected submission disposes the whole worker and drops all queued tasks, not
               // only this one.
               this.disposed = true;
               this.queue.clear();
               ErrorPlugins.reportError(e);
               return EmptyDisposable2.INSTANCE;
            }
         }

         // The handle returned is the queued RunOnceTask itself.
         return (Disposable)runnable;
      }
   }

   @Override
   public final Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
      // Zero or negative delays are treated as immediate scheduling.
      if(delay <= 0L) {
         return this.schedule(runnable);
      } else if(this.disposed) {
         return EmptyDisposable2.INSTANCE;
      } else {
         SequentialDisposable inner = new SequentialDisposable();
         // outer is handed back at once, while inner receives the task only at the end through
         // DisposableHelper.replace.
         SequentialDisposable outer = new SequentialDisposable(inner);
         if(runnable == null) {
            throw new NullPointerException("run is null");
         }

         // The task is added to disposables before submission, so dispose() can reach it while it
         // waits.
         CancellableTask task = new CancellableTask(new SchedulingRunnable(this, outer, runnable, null), this.disposables);
         this.disposables.add(task);
         if(this.executor instanceof ScheduledExecutorService) {
            try {
               task.setFuture(((ScheduledExecutorService)this.executor).schedule((Callable)task, delay, unit));
            } catch (RejectedExecutionException e) {
               this.disposed = true;
               ErrorPlugins.reportError(e);
               return EmptyDisposable2.INSTANCE;
            }
         } else {
            Disposable scheduled = FallbackScheduler.INSTANCE.schedule(task, delay, unit);
            task.setFuture(new DisposableFuture(scheduled));
         }

         DisposableHelper.replace((AtomicReference)inner, task);
         return outer;
      }
   }

   @Override
   public final void dispose() {
      if(!this.disposed) {
         this.disposed = true;
         this.disposables.dispose();
         // Raising wipCount keeps any later schedule() from submitting a loop; if none was running
         // this thread clears the queue, otherwise the running loop clears it once it sees
         // disposed.
         if(this.wipCount.getAndIncrement() == 0) {
            this.queue.clear();
         }

      }
   }

   @Override
   public final boolean isDisposed() {
      return this.disposed;
   }

   @Override
   public final void run() {
      NonBlockingQueue<Runnable> queue = this.queue;
      int missed = 1;

      while(!this.disposed) {
         Runnable task = queue.poll();
         if(task == null) {
            // Disposal may land between the poll and this check; remaining tasks are dropped
            // instead of run.
            if(this.disposed) {
               queue.clear();
               return;
            } else {
               // Example: two tasks scheduled during a pass leave wipCount at 3, so subtracting 1
               // gives 2 and the loop runs again; the next empty poll subtracts 2, reaches 0 and
               // returns.
               missed = this.wipCount.addAndGet(-missed);
               if(missed == 0) {
                  return;
               }
            }
         } else {
            task.run();
            if(this.disposed) {
               queue.clear();
               return;
            }
         }
      }

      // Reached when disposed stops the loop; the queue is still cleared.
      queue.clear();
   }
}
