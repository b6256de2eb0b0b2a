/*
 * Adapts a Subscribable to Collections2 by wrapping each downstream subscriber in a new
 * SubscriberBridge and subscribing it to the source.
 */
package unnamed;

public final class PublisherAdapter<T> extends Collections2<T> {
    public final Subscribable<? extends T> source;

    public PublisherAdapter(Subscribable<? extends T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber<? super T> observer) {
        source.subscribe(new SubscriberBridge<>(observer));
    }

}
