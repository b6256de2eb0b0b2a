/*
 * Provides the pick_first policy. Each newLoadBalancer call returns a fresh PickFirstBalancer
 * bound to the given helper. start and stop do nothing, and getConfig always returns a
 * ConfigOrError built from a fixed message instead of a parsed config.
 */
package unnamed;

public final class PickFirstLoadBalancerProvider extends BasePolicy {

    @Override
    public final ServiceConfigSupport newLoadBalancer(LoadBalancerHelper helper) {
        return new PickFirstBalancer(helper);
    }

    @Override
    public final String policyName() {
        return "pick_first";
    }
    @Override
    public final void start() {}
    @Override
    public final void stop() {}
    @Override
    public final ConfigOrError getConfig() {
        return new ConfigOrError("no service config");
    }

}
