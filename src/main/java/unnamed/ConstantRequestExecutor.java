/*
 * Every request shape returns the value given at construction, so callers of any executor can use
 * it where the answer is fixed.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Answers every request at once with the same value; nothing is ever pending. */
public final class ConstantRequestExecutor<I, R> implements RequestExecutor<I, R> {
    private final R value;

    public ConstantRequestExecutor(R value) {
        this.value = value;
    }

    @Override
    public Observable3<Statistic> awaitCompletion(long timeout, TimeUnit unit) {
        // With nothing pending, the timeout is ignored, and the shared EMPTY stream is returned
        // after a cast through the raw type.
        return (Observable3<Statistic>) (Observable3) EmptyObservable.EMPTY;
    }

    @Override
    public R execute(I request) {
        // The request is never read; a null value given at construction comes back as null.
        return value;
    }

    @Override
    public Single2<R> executeFuture(I request) {
        return Single2.just(value);
    }

    @Override
    public Observable3<R> executeListenable(I request) {
        return Observable3.just(value);
    }
}
