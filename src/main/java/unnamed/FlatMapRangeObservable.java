package unnamed;

public final class FlatMapRangeObservable<T, U> extends mxd<T, U> {

    public final sio<? super T, ? extends nwc<? extends U>> mapper;

    public final int start;

    public final int count;

    public FlatMapRangeObservable(Collections2<T> source, sio<? super T, ? extends nwc<? extends U>> mapper, int start, int count) {
        super(source);
        this.mapper = mapper;
        this.start = start;
        this.count = count;
    }

    @Override
    public final void subscribeActual(final oej<? super U> dsub) {
        // A true result from lqm.a means the subscriber was handled there, and the source is not
        // subscribed.
        if (lqm.a(b, dsub, mapper)) {
            return;
        }
        // start and count are passed unchanged to a new puw for each subscriber.
        b.p(new puw<>(dsub, mapper, start, count));
    }

}
