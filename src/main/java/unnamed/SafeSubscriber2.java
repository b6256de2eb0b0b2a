/*
 * Subscriber wrapper that runs a callback when the upstream subscription arrives and runs an
 * action on cancel, passing items and terminal events to the downstream. Once it is cancelled, or
 * after the callback fails, later errors go to ErrorPlugins and later completion is dropped.
 */
package unnamed;

public final class SafeSubscriber2<T> implements ResultObserver3, Subscription {
    public final DownstreamSubscriber<? super T> downstream;
    public Subscription subscription;
    public final Action onFinally;
    public final Consumer4<? super Subscription> onSubscribe;

    public SafeSubscriber2(final DownstreamSubscriber downstream, final Consumer4 onSubscribe, final Action onFinally) {
        this.downstream = downstream;
        this.onSubscribe = onSubscribe;
        this.onFinally = onFinally;
    }

    @Override
    public final void onSubscribe(final Subscription s) {
        // If the callback throws a non-fatal error, the upstream is cancelled. The downstream
        // still receives an empty subscription before the error, so onSubscribe always comes
        // first.
        try {
            this.onSubscribe.accept(s);
        } catch (final Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            s.cancel();
            this.subscription = SubscriptionHelper.CANCELLED;
            final DownstreamSubscriber<? super T> downstream = this.downstream;
            downstream.onSubscribe(EmptySubscription.INSTANCE);
            downstream.onError(throwable);
            return;
        }

        // A new subscription is kept only if validate accepts it against the current one. The
        // downstream then receives this wrapper, so its cancel and request calls pass through
        // here.
        if (SubscriptionHelper.validate(this.subscription, s)) {
            this.subscription = s;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(final Throwable throwable) {
        if (this.subscription != SubscriptionHelper.CANCELLED) {
            this.downstream.onError(throwable);
        } else {
            ErrorPlugins.reportError(throwable);
        }
    }

    @Override
    public final void onComplete() {
        if (this.subscription != SubscriptionHelper.CANCELLED) {
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onNext(final Object data) {
        // Items are cast to T and forwarded without any state check.
        this.downstream.onNext((T) data);
    }

    @Override
    public final void cancel() {
        // Marking the subscription CANCELLED before onFinally runs turns a repeated cancel into a
        // no-op, so the action does not run twice. If onFinally fails, the error is reported and
        // the upstream is still cancelled.
        final Subscription s = this.subscription;
        final SubscriptionHelper cancelled = SubscriptionHelper.CANCELLED;
        if (s != cancelled) {
            this.subscription = cancelled;
            try {
                this.onFinally.run();
            } catch (final Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                ErrorPlugins.reportError(throwable);
            }
            s.cancel();
        }
    }

    @Override
    public final void request(final long count) {
        // Requires onSubscribe to have set the subscription first.
        this.subscription.request(count);
    }
}
