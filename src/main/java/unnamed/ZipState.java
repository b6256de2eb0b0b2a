package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Zips the single results of several sources: it counts the sources that have not yet succeeded,
 * and when the last one does, hands all the values to the combiner. The first error disposes the
 * other sources and ends the result; a count of zero means it is over.
 */
public final class ZipState<T, R> extends AtomicInteger implements Disposable {
    public final SingleObserver<? super R> downstream;
    public final Function4<? super Object[], ? extends R> combiner;
    public final ZipInner<T>[] observers;
    public final Object[] values;

    @SuppressWarnings("unchecked")
    public ZipState(SingleObserver<? super R> downstream, int count, Function4<? super Object[], ? extends R> combiner) {
        super(count);
        this.downstream = downstream;
        this.combiner = combiner;
        this.observers = new ZipInner[count];
        for (int i = 0; i < count; i++) {
            observers[i] = new ZipInner<>(this, i);
        }
        this.values = new Object[count];
    }

    @Override
    public void dispose() {
        if (getAndSet(0) > 0) {
            for (ZipInner<T> inner : observers) {
                DisposableHelper.dispose(inner);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() <= 0;
    }

    public void innerSuccess(T value, int index) {
        values[index] = value;
        if (decrementAndGet() == 0) {
            R result;
            try {
                result = Objects.requireNonNull(combiner.apply(values), "The zipper returned a null value");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            downstream.onSuccess(result);
        }
    }

    public void innerError(Throwable error, int index) {
        if (getAndSet(0) > 0) {
            for (int i = 0; i < observers.length; i++) {
                if (i != index) {
                    DisposableHelper.dispose(observers[i]);
                }
            }
            downstream.onError(error);
        } else {
            ErrorPlugins.reportError(error);
        }
    }

    /** The observer of one source: it hands its value or error to the parent under its index. */
    public static final class ZipInner<T> extends AtomicReference<Disposable> implements SingleObserver<T> {
        public final ZipState<T, ?> parent;
        public final int index;

        public ZipInner(ZipState<T, ?> parent, int index) {
            this.parent = parent;
            this.index = index;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T value) {
            parent.innerSuccess(value, index);
        }

        @Override
        public void onError(Throwable error) {
            parent.innerError(error, index);
        }
    }
}
