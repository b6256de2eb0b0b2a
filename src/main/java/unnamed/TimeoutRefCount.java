/*
 * Shares one connection of the source among its subscribers, counted under the lock on this
 * object. Each subscriber is wrapped in a RefCountSubscriber, whose first cancel or terminal
 * signal calls back into cancel or terminated. When cancels bring the count to zero, the
 * connection is dropped at once or by Connection.run after timeout. Dropping or terminating resets
 * the source through reset.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The ref-counted view of an ObservableOnce (its withZeroDelay): the first subscriber connects the
 * source, and once the last one cancels, the connection is dropped after timeout (at once for 0).
 * A terminal signal drops it too.
 */
public final class TimeoutRefCount<T> extends Collections2<T> {

    public final ObservableOnce<T> source;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    /** Guarded by this; null before the first subscriber and once dropped. */
    public Connection connection;

    public TimeoutRefCount(ObservableOnce<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        Connection conn;
        boolean connect = false;
        synchronized (this) {
            conn = connection;
            // drop and terminated set connection back to null, so a later subscriber starts a
            // fresh Connection.
            if (conn == null) {
                conn = new Connection();
                connection = conn;
            }
            // A subscriber that comes while the idle timer runs keeps the connection.
            if (conn.count == 0 && conn.timer != null) {
                // drop also requires count 0, so a timer that has already fired finds this
                // connection in use and leaves it alone.
                conn.timer.dispose();
            }
            conn.count++;
            if (!conn.connected) {
                conn.connected = true;
                connect = true;
            }
        }
        // The wrapper is subscribed before the source is connected, so the first subscriber is
        // already attached when the connection begins.
        source.subscribe(new RefCountSubscriber(subscriber, conn));
        if (connect) {
            source.subscribeActual(conn);
        }
    }

    final void cancel(Connection conn) {
        SequentialDisposable timer;
        synchronized (this) {
            if (connection != conn) {
                return;
            }
            conn.count--;
            // Returns while other subscribers remain; only the last cancel starts the idle
            // countdown.
            if (conn.count != 0 || !conn.connected) {
                return;
            }
            if (timeout == 0L) {
                drop(conn);
                return;
            }
            // The timer is published under the lock so that a subscriber arriving now can dispose
            // it. For a timeout of 5 seconds, drop runs 5 seconds after the last cancel.
            timer = new SequentialDisposable();
            conn.timer = timer;
        }
        DisposableHelper.replace(timer, scheduler.schedule(conn, timeout, unit));
    }

    final void terminated(Connection conn) {
        synchronized (this) {
            // Only the current connection is cleared and its timer stopped, but the count drops
            // even for a stale one, and reaching zero resets the source.
            if (connection == conn) {
                connection = null;
                if (conn.timer != null) {
                    conn.timer.dispose();
                }
            }
            if (--conn.count == 0) {
                reset(conn.get(), conn);
            }
        }
    }

    /** The connection is idle (no subscriber since the timer started): it is dropped. */
    final void drop(Connection conn) {
        synchronized (this) {
            if (conn.count == 0 && conn == connection) {
                connection = null;
                // The handle is read before conn is disposed, and that read value is what reset
                // hands the source.
                Disposable d = conn.get();
                DisposableHelper.dispose(conn);
                reset(d, conn);
            }
        }
    }

    private void reset(Disposable d, Connection conn) {
        if (source instanceof Disposable) {
            ((Disposable) source).dispose();
        } else if (source instanceof ResettableConnectable) {
            if (d == null) {
                // The source has not handed its connection yet: it is reset when it does.
                conn.disconnectedEarly = true;
            } else {
                ((ResettableConnectable) source).resetIf(d);
            }
        }
    }

    /** One connection of the source: its subscribers, its idle timer and the source's handle. */
    final class Connection extends AtomicReference<Disposable> implements Runnable, Consumer4<Disposable> {
        /**
         * count is the number of wrappers not yet cancelled or terminated; connected is set once,
         * by the first subscriber.
         */
        long count;
        boolean connected;
        boolean disconnectedEarly;
        SequentialDisposable timer;

        @Override
        public void run() {
            drop(this);
        }

        @Override
        public void accept(Disposable d) {
            // Stores the source's handle first, then, under the outer lock, applies a reset that
            // was asked for before the handle arrived.
            DisposableHelper.replace(this, d);
            synchronized (TimeoutRefCount.this) {
                if (disconnectedEarly && source instanceof ResettableConnectable) {
                    ((ResettableConnectable) source).resetIf(d);
                }
            }
        }
    }

    final class RefCountSubscriber extends AtomicBoolean implements ResultObserver3<T>, Subscription {
        final DownstreamSubscriber<? super T> downstream;
        final Connection conn;
        Subscription upstream;

        RefCountSubscriber(DownstreamSubscriber<? super T> downstream, Connection conn) {
            this.downstream = downstream;
            this.conn = conn;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // The flag lets only the first of onError, onComplete and cancel touch the count; a
            // later error goes to ErrorPlugins.reportError.
            if (compareAndSet(false, true)) {
                terminated(conn);
                downstream.onError(t);
            } else {
                ErrorPlugins.reportError(t);
            }
        }

        @Override
        public void onComplete() {
            if (compareAndSet(false, true)) {
                terminated(conn);
                downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
            if (compareAndSet(false, true)) {
                TimeoutRefCount.this.cancel(conn);
            }
        }
    }
}
