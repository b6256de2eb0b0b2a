package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * An observer that lets the caller block until a value, an error or completion has been received,
 * or the wait has been interrupted.
 */
public final class BlockingSingleObserver<T> extends CountDownLatch
        implements SingleObserver, ResultObserver2,
                   Observer3 {
    public T value;
    public Throwable error;
    public Disposable subscription;
    /**
     * Volatile so a cancel on one thread is seen by onSubscribe on another.
     */
    public volatile boolean cancelled;

    public BlockingSingleObserver() {
        // With a count of 1, the first terminal signal releases waiters, and later countDowns have
        // no effect.
        super(1);
    }

    /**
     * Returns the received value, waiting for it if needed; a terminal error or an interruption is
     * rethrown wrapped.
     *
     * @return the received value, or null if the sequence completed without one
     */
    public final T blockingGet() {
        // Skips waiting once a terminal signal has arrived.
        if (getCount() != 0) {
            try {
                await();
            } catch (InterruptedException e) {
                // The upstream is disposed before rethrowing, so an interrupted caller leaves
                // nothing running.
                cancel();
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }

        Throwable e = error;
        // The error is checked first, so it takes priority over any stored value.
        if (e != null) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        return value;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        subscription = d;
        // If cancel ran before the subscription arrived, the late Disposable is disposed at once.
        if (cancelled) {
            d.dispose();
        }
    }

    @Override
    public final void onSuccess(Object value) {
        this.value = (T) value;
        countDown();
    }

    @Override
    public final void onNext(Object value) {
        onSuccess(value);
    }

    @Override
    public final void onError(Throwable e) {
        error = e;
        countDown();
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    /**
     * Cancels a pending await.
     */
    public final void cancel() {
        cancelled = true;
        Disposable d = subscription;
        if (d != null) {
            d.dispose();
        }
    }
}
