package unnamed;

/**
 * A single source's value mapped to a second single source: the mapped source's value is this
 * stream's one item, then it completes; an error of either source ends it.
 */
public final class FlatMapStream<T, R> extends Collections2<R> {
    public final Single2<T> source;
    public final Function4<? super T, ? extends Single2<? extends R>> mapper;

    public FlatMapStream(Single2<T> source, Function4<? super T, ? extends Single2<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super R> subscriber) {
        Observable3<R> items = this.source.toObservable().flatMap(value -> this.mapper.apply(value).toObservable());
        items.toFlowable().subscribeActual(subscriber);
    }
}
