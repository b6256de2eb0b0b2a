package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * A Future over a Disposable that stands for scheduled work: cancelling it disposes the work. It
 * carries no result; get returns null at once.
 */
public final class DisposableFuture implements Future<Object> {
    public final Disposable disposable;

    public DisposableFuture(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        this.disposable.dispose();
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return this.disposable.isDisposed();
    }

    @Override
    public final boolean isDone() {
        return this.disposable.isDisposed();
    }

    @Override
    public final Object get() {
        return null;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) {
        return null;
    }
}
