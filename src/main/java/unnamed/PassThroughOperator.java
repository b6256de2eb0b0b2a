/*
 * Flowable operator with the same element type in and out. It subscribes upstream with a
 * SingleItemSubscription that wraps the downstream subscriber.
 */
package unnamed;

public final class PassThroughOperator<T> extends FlowableOperator<T, T> {
    public PassThroughOperator(Collections2<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber<? super T> s) {
        this.source.subscribe(new SingleItemSubscription<>(s));
    }
}
