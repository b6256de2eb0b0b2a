/*
 * Passes subscribe and complete straight through and lets the onError predicate of retryPolicy
 * decide each error: true turns it into completion, false forwards it.
 */
package unnamed;

public final class RetryingObserver implements ResultObserver2 {
    public final ErrorHandlingSubscription retryPolicy;
    public final ResultObserver2 downstream;

    public RetryingObserver(ErrorHandlingSubscription retryPolicy, ResultObserver2 downstream) {
        this.retryPolicy = retryPolicy;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.downstream.onSubscribe(d);
    }

    @Override
    public final void onError(Throwable e) {
        boolean ignore;
        // A fatal throwable from the predicate is rethrown by throwIfFatal; any other is combined
        // with the original error in a CompositeException and sent downstream.
        try {
            ignore = this.retryPolicy.onError.test(e);
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            this.downstream.onError(new CompositeException(e, error));
            return;
        }
        if (ignore) {
            this.downstream.onComplete();
        } else {
            this.downstream.onError(e);
        }
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }
}
