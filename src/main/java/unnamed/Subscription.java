package unnamed;

/**
 * The link from a DownstreamSubscriber to its source: it asks for more items or cancels.
 */
public interface Subscription {
    void request(long n);

    void cancel();
}
