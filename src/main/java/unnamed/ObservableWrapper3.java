/*
 * subscribeActual wraps each downstream subscriber in a SubscriberWrapper and passes it to b.p.
 */
package unnamed;

public final class ObservableWrapper3<T> extends mxd<T, T> {
    public ObservableWrapper3(Collections2<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber<? super T> s) {
        b.p(new SubscriberWrapper<>(s));
    }
}
