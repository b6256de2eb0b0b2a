package unnamed;

/** What a channel hands to the load balancer that a policy creates for it. */
public abstract class LoadBalancerHelper {
}
