package unnamed;

/**
 * A source of items with backpressure: a DownstreamSubscriber subscribes and requests items
 * through the Subscription that it is handed.
 */
public interface Source<T> {
    void subscribe(DownstreamSubscriber<? super T> subscriber);
}
