/*
 * Reduces an upstream sequence to exactly one value. It requests every element, holds the first
 * one, and fails with IllegalArgumentException on a second. On completion it delivers the held
 * value, or, because errorOnEmpty is always true here, signals NoSuchElementException for an empty
 * sequence. The done flag lets only one terminal signal reach downstream.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleOrDefaultSubscriber<T> extends DeferredValueDisposable<T> implements ResultObserver3<T> {
    public Subscription upstream;
    public boolean done;
    public final boolean errorOnEmpty;

    public SingleOrDefaultSubscriber(DownstreamSubscriber<? super T> delegate) {
        super(delegate);
        this.errorOnEmpty = true;
    }

    @Override
    public final void cancel() {
        // Cancels both the deferred value and the upstream subscription.
        super.cancel();
        this.upstream.cancel();
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
            // Unbounded demand lets the whole sequence arrive, so a second element can be
            // detected.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (this.done) {
            // An error that arrives after termination goes to the global handler, not downstream.
            ErrorPlugins.reportError(e);
        } else {
            this.done = true;
            this.downstream.onError(e);
        }
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            Object v = this.value;
            // The held value is cleared before delivery, so this subscriber no longer refers to
            // it.
            this.value = null;
            if (v == null) {
                v = null;
            }

            if (v == null) {
                if (this.errorOnEmpty) {
                    this.downstream.onError(new NoSuchElementException());
                } else {
                    this.downstream.onComplete();
                }
            } else {
                this.complete((T) v);
            }
        }
    }

    @Override
    public final void onNext(T t) {
        if (!this.done) {
            // For example, with values A then B, A is stored; B then cancels upstream and sends an
            // error downstream.
            if (this.value != null) {
                this.done = true;
                this.upstream.cancel();
                this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
            } else {
                this.value = t;
            }
        }
    }
}
