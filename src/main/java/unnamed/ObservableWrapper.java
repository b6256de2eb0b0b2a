/*
 * Adapts a value source for a subscriber. Each subscription wraps the downstream subscriber in a
 * forwarding subscriber and subscribes that wrapper to the source.
 */
package unnamed;

public final class ObservableWrapper<T> extends Collections2<T> {
    public final ValueSource<T> source;

    public ObservableWrapper(ValueSource<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        ValueSource<T> source = this.source;
        ForwardingSubscriber forwarding = new ForwardingSubscriber<>(subscriber);
        ((Optional2) source).subscribe(forwarding);
    }
}
