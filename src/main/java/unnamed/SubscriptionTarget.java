package unnamed;

/** The lens request that a subscription was made for; SameIdPredicate matches resume events against it. */
public final class SubscriptionTarget {
    public final FilterRequest2 request;

    public SubscriptionTarget(FilterRequest2 request) {
        this.request = request;
    }
}
