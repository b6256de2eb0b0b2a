package unnamed;

public final class ObservableWrapper3<T> extends mxd<T, T> {
    public ObservableWrapper3(qba<T> source) {
        super(source);
    }

    @Override
    public final void bQ(DownstreamSubscriber<? super T> s) {
        // Each downstream subscriber gets its own SubscriberWrapper.
        b.p(new SubscriberWrapper<>(s));
    }
}
