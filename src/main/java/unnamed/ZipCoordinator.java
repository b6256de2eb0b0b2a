package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The inherited counter starts at the number of sources. Zero or below means disposed, which is
 * what isDisposed reports.
 */
public final class ZipCoordinator<T, R> extends AtomicInteger implements Disposable {

    public final ZipInnerObserver<T>[] observers;

    public final Function3<? super Object[], ? extends R> combiner;

    public final Object[] values;

    public final Observer3<? super R> downstream;

    /**
     * Constructs a ZipCoordinator.
     * @param downstream the final Observer3
     * @param n the number of sources
     * @param combiner the function called with an array of values from each source
     */
    public ZipCoordinator(Observer3<? super R> downstream, int n, Function3<? super Object[], ? extends R> combiner) {
        super(n);
        this.downstream = downstream;
        this.combiner = combiner;
        @SuppressWarnings("unchecked")
        ZipInnerObserver<T>[] as = new ZipInnerObserver[n];
        for (int i = 0; i < n; i++) {
            as[i] = new ZipInnerObserver<T>(this, i);
        }
        this.observers = as;
        this.values = new Object[n];
    }

    /**
     * Disposes the inner observers.
     * @param index the index of the inner observer to skip
     */
    public void disposeFrom(int index) {
        // Disposes every inner observer except the one at index. A negative index, or one equal to
        // the array length, disposes all of them.
        ZipInnerObserver<T>[] a = observers;
        for (int i = 0; i < index; i++) {
            DisposableHelper.dispose(a[i]);
        }
        for (int i = index + 1, len = a.length; i < len; i++) {
            DisposableHelper.dispose(a[i]);
        }
    }

    @Override
    public void dispose() {
        // getAndSet(0) lets only the first caller dispose the observers, even when several dispose
        // calls race.
        if (getAndSet(0) > 0) {
            for (ZipInnerObserver<T> s : observers) {
                DisposableHelper.dispose(s);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() <= 0;
    }
}
