/*
 * Wraps a Single so that each subscription subscribes the source through a FusedObserver pairing
 * the downstream observer with the given Action.
 */
package unnamed;

public final class SubscribeOnScheduler<T> extends SourceWrapper<T, T> {

    public final Action scheduler;

    public SubscribeOnScheduler(final Single<T> upstream, final Action scheduler) {
        super(upstream);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(final Observer2<? super T> observer) {
        // Every subscriber gets its own FusedObserver, so no observer is shared between
        // subscriptions.
        this.source.subscribe(new FusedObserver<>(observer, this.scheduler));
    }
}
