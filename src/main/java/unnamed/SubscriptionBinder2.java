package unnamed;

/**
 * Binds the asset pipeline to the lens sessions: for the latest session, each loaded asset goes with
 * the session's throttle controller (EffectMapper) to that controller's consumer.
 */
public final class SubscriptionBinder2 {
    public final Observable3<Host> observable;
    public final ClickTransformer scheduler;

    public SubscriptionBinder2(Observable3<Host> observable, ClickTransformer scheduler) {
        this.observable = observable;
        this.scheduler = scheduler;
    }

    public final Disposable bind() {
        return this.observable.switchMap(new SingleMapper<>(this))
                .subscribe(DispatchingConsumer.shortGridSentinel, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
    }
}
