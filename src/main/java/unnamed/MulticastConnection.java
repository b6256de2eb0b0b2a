/*
 * Shares one upstream among a changing set of MulticastInner observers, kept as an array in this
 * AtomicReference and replaced whole, never edited in place. Each signal goes to the array read at
 * that moment. A terminal signal or dispose swaps in TERMINATED, after which isDisposed is true
 * and remove finds nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One connection of a MulticastObservable: it observes the upstream once and hands each signal to
 * the inners subscribed at that moment. Once terminated it holds TERMINATED and the error, if any.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MulticastConnection<T> extends AtomicReference<MulticastInner<T>[]> implements Observer2<T>, Disposable {
    // Both arrays are empty and are told apart only by identity.
    public static final MulticastInner[] EMPTY = new MulticastInner[0];
    public static final MulticastInner[] TERMINATED = new MulticastInner[0];

    public final AtomicReference<MulticastConnection<T>> current;
    public final AtomicBoolean connectRequested = new AtomicBoolean();
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();
    public Throwable error;

    public MulticastConnection(AtomicReference<MulticastConnection<T>> current) {
        super(EMPTY);
        this.current = current;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public void onNext(T t) {
        for (MulticastInner<T> inner : get()) {
            inner.downstream.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error is stored before getAndSet publishes TERMINATED, so a thread that reads
        // TERMINATED here also sees the error.
        error = e;
        upstream.lazySet(DisposableHelper.DISPOSED);
        for (MulticastInner<T> inner : getAndSet(TERMINATED)) {
            inner.downstream.onError(e);
        }
    }

    @Override
    public void onComplete() {
        upstream.lazySet(DisposableHelper.DISPOSED);
        for (MulticastInner<T> inner : getAndSet(TERMINATED)) {
            inner.downstream.onComplete();
        }
    }

    public void remove(MulticastInner<T> inner) {
        while (true) {
            MulticastInner<T>[] a = get();
            int index = -1;
            for (int i = 0; i < a.length; i++) {
                if (a[i] == inner) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            // Example: removing y from [x, y, z] copies x, then copies z into index 1, giving [x,
            // z]; if compareAndSet fails, the array changed meanwhile and the search runs again.
            MulticastInner<T>[] b = new MulticastInner[a.length - 1];
            System.arraycopy(a, 0, b, 0, index);
            System.arraycopy(a, index + 1, b, index, a.length - index - 1);
            if (compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        getAndSet(TERMINATED);
        // The slot is cleared only while it still names this connection, so a newer connection is
        // kept.
        current.compareAndSet(this, null);
        DisposableHelper.dispose(upstream);
    }

    @Override
    public boolean isDisposed() {
        return get() == TERMINATED;
    }
}
