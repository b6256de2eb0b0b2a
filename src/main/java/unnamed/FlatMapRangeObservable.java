package unnamed;

public final class FlatMapRangeObservable<T, U> extends FlowableOperator<T, U> {

    public final Function3<? super T, ? extends Source<? extends U>> mapper;

    public final int start;

    public final int count;

    public FlatMapRangeObservable(Collections2<T> source, Function3<? super T, ? extends Source<? extends U>> mapper, int start, int count) {
        super(source);
        this.mapper = mapper;
        this.start = start;
        this.count = count;
    }

    @Override
    public final void subscribeActual(final DownstreamSubscriber<? super U> dsub) {
        // A true result from subscribeScalarFlatMap means the subscriber was handled there, and the
        // source is not subscribed.
        if (CallableFlatMap.subscribeScalarFlatMap(source, dsub, mapper)) {
            return;
        }
        // start and count are passed unchanged to a new FlatMapParent for each subscriber.
        source.subscribe(new FlatMapParent<>(dsub, mapper, start, count));
    }

}
