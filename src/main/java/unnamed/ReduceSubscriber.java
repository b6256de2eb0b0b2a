/*
 * Folds every item from a Subscription-based upstream into one value with reducer, starting from
 * the seed, and gives the final value to a SingleObserver on completion. A non-null accumulated
 * value marks the subscriber as still active. Completion and errors set it to null, so later
 * signals are ignored or, for errors, sent to ErrorPlugins. isDisposed is true once upstream is
 * set to SubscriptionHelper.CANCELLED.
 */
package unnamed;

public final class ReduceSubscriber<T, R> implements ResultObserver3, Disposable {
    public R accumulated;
    public Subscription upstream;
    public final TwoArgFunction<R, ? super T, R> reducer;
    public final SingleObserver<? super R> downstream;

    @Override
    public final void onSubscribe(Subscription subscription) {
        if(SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // An unbounded request, because the result depends on consuming every item.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onError(Throwable error) {
        R current = this.accumulated;
        // Null means a terminal signal was already sent, or the seed was null. The error then goes
        // to ErrorPlugins rather than to the downstream.
        if(current != null) {
            this.accumulated = null;
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onError(error);
            return;
        }

        ErrorPlugins.reportError(error);
    }

    @Override
    public final void onComplete() {
        R current = this.accumulated;
        // If accumulated is already null, completion sends nothing.
        if(current != null) {
            this.accumulated = null;
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onSuccess(current);
        }
    }

    @Override
    public final void onNext(Object value) {
        R current = this.accumulated;
        if(current != null) {
            try {
                // Example: seed 0 and a summing reducer over 1, 2, 3 give 1, then 3, then 6; 6 is
                // emitted on completion.
                current = this.reducer.apply(current, (T) value);
                // A null result throws here and takes the catch path, so accumulated never becomes
                // null through the reducer.
                Checks2.requireNonNull(current, "The reducer returned a null value");
                this.accumulated = current;
                return;
            }
            catch(Throwable error) {
                Exceptions.throwIfFatal(error);
                // The upstream is cancelled first so no more items arrive; onError then clears
                // accumulated and reports the error downstream.
                this.upstream.cancel();
                this.onError(error);
            }
        }
    }

    @Override
    public final void dispose() {
        this.upstream.cancel();
        // This marker is what isDisposed checks.
        this.upstream = SubscriptionHelper.CANCELLED;
    }

    @Override
    public final boolean isDisposed() {
        Subscription current = this.upstream;
        return current == SubscriptionHelper.CANCELLED ? true : false;
    }

    public ReduceSubscriber(SingleObserver<? super R> downstream, TwoArgFunction<R, ? super T, R> reducer, R seed) {
        super();
        this.downstream = downstream;
        this.accumulated = seed;
        this.reducer = reducer;
    }
}
