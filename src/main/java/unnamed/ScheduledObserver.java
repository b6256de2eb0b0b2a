/*
 * Queues each upstream signal and drains the queue on the scheduler's worker, so the downstream
 * gets its items, then at most one terminal signal, on that worker. The inherited integer counts
 * pending drain requests: only the call that lifts it from zero schedules run, and run keeps
 * looping until that count falls back to zero. Terminal signals set error and done before
 * scheduling, so they are delivered only once the queue is empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The observer of observe-on: it queues the upstream's signals and hands them to the downstream on
 * a worker of the scheduler, in order, one drain at a time.
 */
public final class ScheduledObserver<T> extends AtomicInteger implements Observer2<T>, Disposable, Runnable {
    public final Observer2<? super T> downstream;
    public final Subscriber worker;
    public final SimpleQueue<T> queue = new SpscLinkedArrayQueue<>(Observable3.BUFFER_SIZE);
    public Disposable upstream;
    public volatile boolean done;
    public volatile boolean disposed;
    public Throwable error;

    public ScheduledObserver(Observer2<? super T> downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.worker = scheduler.createWorker();
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (!done) {
            queue.offer(t);
            schedule();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            ErrorPlugins.reportError(e);
            return;
        }
        error = e;
        done = true;
        schedule();
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            schedule();
        }
    }

    void schedule() {
        // Only the 0-to-1 step schedules a drain; calls made while a drain runs just raise the
        // count that run re-checks.
        if (getAndIncrement() == 0) {
            worker.schedule(this);
        }
    }

    @Override
    public void run() {
        int missed = 1;
        while (true) {
            while (true) {
                if (disposed) {
                    queue.clear();
                    return;
                }
                // done is read before polling, so an empty poll with finished set means no item
                // can still be arriving ahead of the terminal signal.
                boolean finished = done;
                T value;
                try {
                    value = queue.poll();
                } catch (Exception e) {
                    error = e;
                    finished = true;
                    value = null;
                }
                if (finished && value == null) {
                    disposed = true;
                    worker.dispose();
                    if (error != null) {
                        downstream.onError(error);
                    } else {
                        downstream.onComplete();
                    }
                    return;
                }
                if (value == null) {
                    break;
                }
                downstream.onNext(value);
            }
            // Subtracts the requests handled so far: two schedule calls during a pass raise the
            // count from 1 to 3, this leaves 2, and one more pass brings it to 0.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            upstream.dispose();
            worker.dispose();
            // The queue is cleared here only when no drain is running; a running drain sees
            // disposed and clears it itself.
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
