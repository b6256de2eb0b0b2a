/*
 * Holds a queue of CountingExecutor workers and, when a TimeUnit is given, a one-thread scheduler.
 * The scheduler calls run() repeatedly at a fixed delay of expireNanos, and run() compares each
 * worker's count with System.nanoTime() to remove and dispose expired workers. shutdown() disposes
 * queueLock, cancels the periodic task with interruption and stops the scheduler.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ExpiringTaskQueue implements Runnable {
    public final long expireNanos;
    public final ConcurrentLinkedQueue<CountingExecutor> tasks;
    public final Dispatcher2 queueLock;
    public final ThreadFactory threadFactory;
    public final ScheduledExecutorService executor;
    public final Future<?> scheduledFuture;

    public ExpiringTaskQueue(long j, TimeUnit timeUnit, ThreadFactory threadFactory) {
        long nanos;
        // A null timeUnit means no expiry: expireNanos stays 0, and no scheduler or periodic task
        // is created.
        if (timeUnit != null) {
            nanos = timeUnit.toNanos(j);
        } else {
            nanos = 0;
        }
        this.expireNanos = nanos;
        this.tasks = new ConcurrentLinkedQueue();
        this.queueLock = new Dispatcher2();
        this.threadFactory = threadFactory;
        ScheduledExecutorService newScheduledThreadPool;
        ScheduledFuture<?> future;
        if (timeUnit != null) {
            newScheduledThreadPool = Executors.newScheduledThreadPool(1, ThreadFactories.DEFAULT);
            // The initial delay and the period are both expireNanos; for example, 60 seconds gives
            // 60000000000 ns between cleanup runs. A non-null unit with j of 0 or less makes
            // scheduleWithFixedDelay throw IllegalArgumentException.
            future = newScheduledThreadPool.scheduleWithFixedDelay(this, this.expireNanos, this.expireNanos, TimeUnit.NANOSECONDS);
        } else {
            newScheduledThreadPool = null;
            future = null;
        }
        this.executor = newScheduledThreadPool;
        this.scheduledFuture = future;
    }

    public final void shutdown() {
        this.queueLock.dispose();
        if (this.scheduledFuture != null) {
            // cancel(true) interrupts a cleanup run that is already in progress.
            this.scheduledFuture.cancel(true);
        }
        if (this.executor != null) {
            this.executor.shutdownNow();
        }
    }

    // Removes and disposes queued workers whose time has passed, stopping at the first one still pending.
    @Override
    public final void run() {
        // When nothing is queued, run returns without reading the clock.
        if (!this.tasks.isEmpty()) {
            long nanoTime = System.nanoTime();
            Iterator it = this.tasks.iterator();
            while (it.hasNext()) {
                CountingExecutor countingExecutor = (CountingExecutor) it.next();
                if (countingExecutor.count > nanoTime) {
                    return;
                }
                // dispose runs only after this thread's remove has succeeded and
                // queueLock.tryAcquire has accepted the worker. A worker that another thread has
                // already taken off the queue is therefore skipped.
                if (this.tasks.remove(countingExecutor) && this.queueLock.tryAcquire(countingExecutor)) {
                    countingExecutor.dispose();
                }
            }
        }
    }
}
