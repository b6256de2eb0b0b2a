/*
 * Passes a source's events to one downstream observer and counts itself out of a
 * RefCountingObservable connection when it ends. The AtomicBoolean it extends is a one-shot flag:
 * the first of onError, onComplete or dispose to flip it from false to true does the releasing. On
 * dispose, the connection's observer count drops under the parent's lock, and the last observer to
 * leave a connected connection either expires it at once (timeout zero) or schedules the
 * connection itself as the delayed task.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An observer of a RefCountingObservable: when it terminates or is disposed its connection counts
 * it out, and a connection that no observer holds any more is dropped (after the timeout, if any).
 */
public final class RefCountObserver<T> extends AtomicBoolean implements Observer2<T>, Disposable {
    public final Observer2<? super T> downstream;
    public final RefCountingObservable<T> parent;
    public final RefCountSubscription connection;
    public Disposable upstream;

    public RefCountObserver(Observer2<? super T> downstream, RefCountingObservable<T> parent, RefCountSubscription connection) {
        this.downstream = downstream;
        this.parent = parent;
        this.connection = connection;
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
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (compareAndSet(false, true)) {
            parent.release(connection);
            downstream.onError(e);
        } else {
            // The flag was already set by an earlier termination or dispose, so the error is
            // reported globally and not sent downstream a second time.
            ErrorPlugins.reportError(e);
        }
    }

    @Override
    public void onComplete() {
        if (compareAndSet(false, true)) {
            parent.release(connection);
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
        if (compareAndSet(false, true)) {
            SequentialDisposable timer;
            synchronized (parent) {
                // The parent has moved on to another connection, so this observer leaves that
                // newer one's count alone.
                if (parent.connection != connection) {
                    return;
                }
                long c = connection.count - 1;
                connection.count = c;
                // Example: a count of 2 becomes 1 and returns here; a count of 1 becomes 0 and
                // goes on only if the connection has connected.
                if (c != 0 || !connection.connected) {
                    return;
                }
                if (parent.timeout == 0L) {
                    timer = null;
                } else {
                    timer = new SequentialDisposable();
                    // The timer is stored on the connection inside the lock, so it is reachable
                    // from there before the task is scheduled.
                    connection.disposable = timer;
                }
            }
            if (timer == null) {
                parent.expire(connection);
            } else {
                // Scheduling happens outside the lock, and replace puts the scheduled task into
                // the timer; when it runs, RefCountSubscription.run expires the connection.
                DisposableHelper.replace(timer, parent.scheduler.schedule(connection, parent.timeout, parent.timeUnit));
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
