package unnamed;

/**
 * Combines the latest values of several sources with backpressure: once each source has a value,
 * every new value of any source gives the combiner's result for the latest values of all of them.
 */
public final class CombineLatestStream<T, R> extends Collections2<R> {
    public final Source<? extends T>[] sources;
    public final Function4<? super Object[], ? extends R> combiner;
    public final int bufferSize;

    public CombineLatestStream(Source<? extends T>[] sources, Function4<? super Object[], ? extends R> combiner, int bufferSize) {
        this.sources = sources;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber<? super R> subscriber) {
        int count = sources.length;
        if (count == 0) {
            subscriber.onSubscribe(EmptySubscription.INSTANCE);
            subscriber.onComplete();
            return;
        }
        LatestCombiner<T, R> coordinator = new LatestCombiner<>(subscriber, combiner, count, bufferSize, false);
        subscriber.onSubscribe(coordinator);
        coordinator.subscribe(sources, count);
    }
}
