/*
 * Flat-map operator over an Observable3: each upstream value is mapped to an inner Source, and
 * that source's values are emitted downstream.
 */
package unnamed;

public final class FlatMapSource4<T, R> extends Observable3<R> {

    public final Observable3<T> source;
    public final Function4<? super T, ? extends Source<? extends R>> mapper;

    public FlatMapSource4(final Observable3<T> source, final Function4<? super T, ? extends Source<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(final Observer2<? super R> observer) {
        // If the helper returns true it has handled the subscription, and no FlatMapInner is
        // subscribed.
        if (!CallableMaybeHelper.subscribeIfCallable(this.source, this.mapper, observer)) {
            this.source.subscribe(new FlatMapInner<>(observer, this.mapper));
        }
    }
}
