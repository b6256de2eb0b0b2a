/*
 * On subscribe, emits the one held RenderResultSource, then registers a SubscriptionCanceller for
 * cancellation. subscribe itself does not complete the emitter.
 */
package unnamed;

public final class SubscriptionRegistrar2<T> implements Consumer5<RenderResultSource> {
    public final RenderResultSource subscription;

    public SubscriptionRegistrar2(RenderResultSource renderResultSource) {
        this.subscription = renderResultSource;
    }

    @Override // unnamed.Consumer5
    public final void subscribe(Emitter emitter) {
        emitter.onNext(this.subscription);
        emitter.setCancellable(new SubscriptionCanceller(this));
    }
}
