package unnamed;

/**
 * The owner that a SubscriptionDisposable reads when it runs: state is the executor whose running
 * stats the subscription was added to. Nothing in the tree creates one yet.
 */
public final class SubscriptionOwner {
    public SubscriptionDisposableTarget state;

    public SubscriptionOwner(SubscriptionDisposableTarget state) {
        this.state = state;
    }
}
