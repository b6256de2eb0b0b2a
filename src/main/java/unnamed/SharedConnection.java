/*
 * Fans one upstream source out to the observers held in subscribers, an array that remove never
 * edits in place: it builds a shorter copy and swaps it in with compareAndSet. onError, onComplete
 * and dispose swap in the TERMINATED sentinel, and they clear the shared current reference only
 * while it still points at this connection. onSubscribe stores the upstream Disposable once, and
 * dispose later cancels it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One upstream subscription shared by the observers in subscribers: each item goes to every one of
 * them. It leaves current when it terminates or is disposed, so the next connection starts anew.
 */
public final class SharedConnection<T> implements Observer2<T>, Disposable {
    /**
     * Both sentinels are empty arrays but separate objects, and the code compares them by
     * identity, so a terminated connection stays distinct from one that merely has no observers.
     */
    public static final SharedSubscription[] EMPTY = new SharedSubscription[0];
    public static final SharedSubscription[] TERMINATED = new SharedSubscription[0];

    public final AtomicReference<SharedConnection<T>> current;
    public final AtomicReference<SharedSubscription<T>[]> subscribers;
    public final AtomicBoolean shouldConnect;
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @SuppressWarnings("unchecked")
    public SharedConnection(AtomicReference<SharedConnection<T>> current) {
        this.current = current;
        this.subscribers = new AtomicReference<>(EMPTY);
        this.shouldConnect = new AtomicBoolean();
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public void onNext(T t) {
        for (SharedSubscription<T> inner : subscribers.get()) {
            inner.child.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        current.compareAndSet(this, null);
        SharedSubscription<T>[] a = subscribers.getAndSet(TERMINATED);
        // No observer is left, also after an earlier termination or dispose, so the error goes to
        // ErrorPlugins rather than nowhere.
        if (a.length == 0) {
            ErrorPlugins.reportError(e);
            return;
        }
        for (SharedSubscription<T> inner : a) {
            inner.child.onError(e);
        }
    }

    @Override
    public void onComplete() {
        current.compareAndSet(this, null);
        for (SharedSubscription<T> inner : subscribers.getAndSet(TERMINATED)) {
            inner.child.onComplete();
        }
    }

    @Override
    public void dispose() {
        // getAndSet lets only the first dispose clear current and cancel upstream; later calls
        // find TERMINATED and do nothing.
        if (subscribers.getAndSet(TERMINATED) != TERMINATED) {
            current.compareAndSet(this, null);
            DisposableHelper.dispose(upstream);
        }
    }

    @Override
    public boolean isDisposed() {
        return subscribers.get() == TERMINATED;
    }

    /** Takes inner out of subscribers, copying the array; retried if it changed meanwhile. */
    @SuppressWarnings("unchecked")
    public void remove(SharedSubscription<T> inner) {
        while (true) {
            SharedSubscription<T>[] a = subscribers.get();
            int j = -1;
            for (int i = 0; i < a.length; i++) {
                if (a[i] == inner) {
                    j = i;
                    break;
                }
            }
            // Absent, for example already removed, or the connection has terminated and the array
            // is empty.
            if (j < 0) {
                return;
            }
            SharedSubscription<T>[] b;
            if (a.length == 1) {
                b = EMPTY;
            } else {
                b = new SharedSubscription[a.length - 1];
                System.arraycopy(a, 0, b, 0, j);
                // For a of length 4 and j = 1, a[0] lands in b[0] and a[2..3] in b[1..2].
                System.arraycopy(a, j + 1, b, j, a.length - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }
}
