/*
 * Caches the single result of a source and shares it with many observers, and only the first
 * subscription subscribes to the source. Observers sit in a copy-on-write array that is swapped by
 * compare-and-set. onSuccess or onError stores the outcome and swaps in TERMINATED. After that,
 * new observers are answered straight from the stored fields instead of being registered.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncSubject<T> extends Single2<T> implements SingleObserver<T> {
    /**
     * EMPTY and TERMINATED are both zero-length but distinct, so they are told apart only by
     * reference. Because TERMINATED is empty, remove is a no-op after termination.
     */
    public static final AsyncSubscriber[] EMPTY = new AsyncSubscriber[0];
    public static final AsyncSubscriber[] TERMINATED = new AsyncSubscriber[0];
    public Throwable error;
    public final AtomicReference<AsyncSubscriber<T>[]> subscribers;
    public final Subscribable<? extends T> source;
    public T value;
    /**
     * Counts subscribeActual calls; only the call that finds it at 0 subscribes to the source.
     */
    public final AtomicInteger wip;

    public AsyncSubject(Subscribable<? extends T> source) {
        this.source = source;
        this.wip = new AtomicInteger();
        this.subscribers = new AtomicReference<>(EMPTY);
    }

    /**
     * Copy-on-write removal that retries until its compare-and-set wins. An empty array or an
     * observer that is not present returns at once.
     */
    public final void remove(AsyncSubscriber<T> s) {
        while (true) {
            AsyncSubscriber[] a = this.subscribers.get();
            int n = a.length;
            if (n != 0) {
                int j = -1;
                int i = 0;
                while (true) {
                    if (i >= n) {
                        break;
                    } else if (a[i] == s) {
                        j = i;
                        break;
                    } else {
                        i++;
                    }
                }
                if (j < 0) {
                    return;
                }
                AsyncSubscriber[] b;
                if (n == 1) {
                    b = EMPTY;
                } else {
                    b = new AsyncSubscriber[(n - 1)];
                    System.arraycopy(a, 0, b, 0, j);
                    // Example: removing B from [A, B, C] gives j = 1, copies A into b[0], then
                    // copies n - j - 1 = 1 element (C) into b[1].
                    System.arraycopy(a, j + 1, b, j, ((n - j) - 1));
                }
                if (this.subscribers.compareAndSet(a, b)) {
                    return;
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable s) {
    }

    @Override
    public final void onSuccess(T value) {
        this.value = value;
        // getAndSet takes the current snapshot and leaves TERMINATED behind, so each registered
        // observer is reached by at most one terminal call and later subscribers replay instead.
        // Observers whose get() is true are skipped.
        for (AsyncSubscriber ap : (AsyncSubscriber[]) this.subscribers.getAndSet(TERMINATED)) {
            if (!ap.get()) {
                ap.downstream.onSuccess(value);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        this.error = t;
        for (AsyncSubscriber ap : (AsyncSubscriber[]) this.subscribers.getAndSet(TERMINATED)) {
            if (!ap.get()) {
                ap.downstream.onError(t);
            }
        }
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> actual) {
        AsyncSubscriber ap = new AsyncSubscriber(actual, this);
        // onSubscribe is called before the observer is registered or replayed, so it always comes
        // before onSuccess or onError.
        actual.onSubscribe(ap);
        AsyncSubscriber[] a;
        AsyncSubscriber[] b;
        do {
            a = this.subscribers.get();
            if (a == TERMINATED) {
                // The error is checked first; with no stored error the stored value is replayed.
                Throwable t = this.error;
                if (t != null) {
                    actual.onError(t);
                    return;
                } else {
                    actual.onSuccess(this.value);
                    return;
                }
            } else {
                int n = a.length;
                b = new AsyncSubscriber[(n + 1)];
                System.arraycopy(a, 0, b, 0, n);
                b[n] = ap;
            }
        } while (!this.subscribers.compareAndSet(a, b));
        // If the observer's get() turned true while it was being registered, it is taken back out
        // of the array.
        if (ap.get()) {
            remove(ap);
        }
        // Only the first subscriber moves wip from 0 to 1 and starts the source; later subscribers
        // just wait in the array.
        if (this.wip.getAndIncrement() == 0) {
            this.source.subscribe(this);
        }
    }
}
