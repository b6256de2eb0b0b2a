package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes one source of a zip. Its value goes to the coordinator's slot at index; the last value to
 * arrive has the combiner applied and the result sent downstream. An error or a completion without
 * a value ends the zip and disposes the other sources.
 */
public final class ZipInnerObserver<T> extends AtomicReference<Disposable> implements Observer3<T> {
    public final ZipCoordinator<T, ?> parent;
    public final int index;

    public ZipInnerObserver(ZipCoordinator<T, ?> parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onNext(T value) {
        emit(this.parent, value, this.index);
    }

    private static <T, R> void emit(ZipCoordinator<T, R> parent, T value, int index) {
        parent.values[index] = value;
        if (parent.decrementAndGet() == 0) {
            R result;
            try {
                result = Checks2.requireNonNull(parent.combiner.apply(parent.values), "The zipper returned a null value");
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                parent.downstream.onError(error);
                return;
            }
            parent.downstream.onNext(result);
        }
    }

    @Override
    public final void onError(Throwable e) {
        ZipCoordinator<T, ?> parent = this.parent;
        if (parent.getAndSet(0) > 0) {
            parent.disposeFrom(this.index);
            parent.downstream.onError(e);
            return;
        }
        ErrorPlugins.reportError(e);
    }

    @Override
    public final void onComplete() {
        ZipCoordinator<T, ?> parent = this.parent;
        if (parent.getAndSet(0) > 0) {
            parent.disposeFrom(this.index);
            parent.downstream.onComplete();
        }
    }
}
