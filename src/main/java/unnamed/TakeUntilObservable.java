/*
 * Subscribes one MergeSubscriber for the downstream observer to two sources: the other source
 * feeds its inner subscriber, and the main source feeds the MergeSubscriber directly.
 */
package unnamed;

public final class TakeUntilObservable<T, U> extends FlowableOperator<T, T> {
    public final Source<? extends U> otherSource;

    public TakeUntilObservable(Collections2<T> flowSource, Source<? extends U> otherSource) {
        super(flowSource);
        this.otherSource = otherSource;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber<? super T> observer3) {
        MergeSubscriber takeUntilObserver = new MergeSubscriber<>(observer3);
        // Downstream receives its subscription before either source is subscribed, and the other
        // source is subscribed before the main one.
        observer3.onSubscribe(takeUntilObserver);
        this.otherSource.subscribe(takeUntilObserver.inner);
        source.subscribe(takeUntilObserver);
    }
}
