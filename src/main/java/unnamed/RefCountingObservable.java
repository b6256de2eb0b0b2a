/*
 * Shares one connection to a SampledSource among many observers by counting them in a
 * RefCountSubscription. subscribeActual raises the count and connects the source when the first
 * observer arrives. release lowers the count and, at zero, disposes or resets the source through
 * emitTerminal. expire does the same cleanup only if the count is still zero. Changes to
 * connection and count happen under the lock on this object, while subscribe and connect run
 * outside it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class RefCountingObservable<T> extends Observable3<T> {

    public final SampledSource<T> source;

    public final long timeout;

    public final TimeUnit timeUnit;

    public final Scheduler scheduler;

    /**
     * The current shared subscription, or null when there is none; it is read and written only
     * inside synchronized blocks.
     */
    public RefCountSubscription connection;

    public RefCountingObservable(SampledSource<T> source, long timeout, TimeUnit timeUnit, Scheduler scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        RefCountSubscription rs;
        boolean connect = false;
        synchronized (this) {
            rs = connection;
            if (rs == null) {
                rs = new RefCountSubscription(this);
                connection = rs;
            }

            long c = rs.count;
            // A new observer arriving at count zero cancels whatever rs.disposable holds, so the
            // existing connection is reused rather than torn down.
            if (c == 0 && rs.disposable != null) {
                DisposableHelper.dispose((AtomicReference) rs.disposable);
            }
            rs.count = c + 1;

            // Only the step from 0 to 1 on an unconnected subscription connects; a second observer
            // finds c = 1 and just joins.
            if (!rs.connected && c + 1 == 1) {
                connect = true;
                rs.connected = true;
            }
        }

        // The observer subscribes before connect, so it is in place when the source starts
        // emitting.
        source.subscribe(new RefCountObserver<T>(observer, this, rs));

        if (connect) {
            source.connect(rs);
        }
    }

    /**
     * A Disposable source is disposed. Otherwise a ResettableConnectable source drops the
     * connection that rc holds.
     */
    public final void emitTerminal(RefCountSubscription rc) {
        SampledSource<T> s = source;
        if (s instanceof Disposable) {
            ((Disposable) s).dispose();
            return;
        }
        if (s instanceof ResettableConnectable) {
            ((ResettableConnectable) s).resetIf(rc.get());
        }
    }

    /**
     * For a ConnectableObservable, a current connection is detached immediately and the count drops
     * either way. Otherwise only the current connection is counted down, and it is detached at
     * zero.
     */
    public final void release(RefCountSubscription rc) {
        synchronized (this) {
            if (source instanceof ConnectableObservable) {
                RefCountSubscription current = connection;
                if (current != null && current == rc) {
                    connection = null;
                    SequentialDisposable o = rc.disposable;
                    if (o != null) {
                        DisposableHelper.dispose((AtomicReference) o);
                        rc.disposable = null;
                    }
                }
                // In this branch the count drops even when rc is no longer the current connection.
                long c = rc.count - 1;
                rc.count = c;
                if (c == 0) {
                    emitTerminal(rc);
                }
            } else {
                RefCountSubscription current = connection;
                if (current != null && current == rc) {
                    SequentialDisposable o = rc.disposable;
                    if (o != null) {
                        DisposableHelper.dispose((AtomicReference) o);
                        rc.disposable = null;
                    }
                    long c = rc.count - 1;
                    rc.count = c;
                    if (c == 0) {
                        connection = null;
                        emitTerminal(rc);
                    }
                }
            }
        }
    }

    public final void expire(RefCountSubscription rc) {
        synchronized (this) {
            // Cleanup happens only if no observer resubscribed in the meantime and rc is still
            // current; otherwise the call does nothing.
            if (rc.count == 0) {
                if (rc == connection) {
                    connection = null;
                    // The held Disposable is read before rc is disposed, so the reset compares
                    // against the connection that was active.
                    Disposable o = rc.get();
                    DisposableHelper.dispose(rc);

                    SampledSource<T> s = source;
                    if (s instanceof Disposable) {
                        ((Disposable) s).dispose();
                    } else if (s instanceof ResettableConnectable) {
                        if (o == null) {
                            // With no connection to reset against, rc is only marked terminated.
                            rc.terminated = true;
                        } else {
                            ((ResettableConnectable) s).resetIf(o);
                        }
                    }
                }
            }
        }
    }
}
