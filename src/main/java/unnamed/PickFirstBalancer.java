package unnamed;

/**
 * The "pick_first" load balancer: of the addresses that name resolution gives, the calls use the
 * first group. A resolution error, or no address at all, leaves nothing picked, with the error kept,
 * and the channel's calls fail with it.
 */
public final class PickFirstBalancer extends ServiceConfigSupport {
    public final LoadBalancerHelper helper;
    /** The address group that calls go to; null while there is none. */
    public AddressGroup picked;
    /** Why nothing is picked; null while a group is. */
    public ResponseSource error;

    public PickFirstBalancer(LoadBalancerHelper helper) {
        Checks.checkNotNull(helper, "helper");
        this.helper = helper;
    }

    @Override
    public final void handleResolved(ResolvedAddresses3 resolvedAddresses) {
        if (resolvedAddresses.addresses.isEmpty()) {
            handleError(ResponseSource.UNAVAILABLE.withDescription(
                "NameResolver returned no usable address. addrs=" + resolvedAddresses.addresses));
            return;
        }
        picked = resolvedAddresses.addresses.get(0);
        error = null;
    }

    @Override
    public final void handleError(ResponseSource error) {
        picked = null;
        this.error = error;
        helper.updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, new SourceSupplier(error));
    }

    @Override
    public final void shutdown() {
        picked = null;
    }
}
