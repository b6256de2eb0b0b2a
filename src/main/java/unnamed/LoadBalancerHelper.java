package unnamed;

/** What a channel hands to the load balancer that a policy creates for it. */
public abstract class LoadBalancerHelper {
    /** Tells the channel the balancer's new state and the picker that its calls are to use. */
    public void updateBalancingState(ConnectivityState newState, ViewStateProvider newPicker) {}
}
