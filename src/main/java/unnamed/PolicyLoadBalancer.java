/*
 * Looks up a load-balancing policy by name in the config's registry at construction, then builds
 * the policy's balancer with the given helper. An unknown name fails fast with
 * IllegalStateException, so a constructed instance starts with both provider and balancer set.
 */
package unnamed;

public final class PolicyLoadBalancer {
   public BasePolicy provider;
   public ServiceConfigSupport balancer;
   public final LoadBalancerHelper helper;
   public final PickFirstConfig config;

   public PolicyLoadBalancer(PickFirstConfig config, LoadBalancerHelper helper) {
      this.config = config;
      this.helper = helper;
      BasePolicy policy;
      this.provider = policy = config.registry.get(config.policyName);
      if (policy == null) {
         throw new IllegalStateException("Could not find policy '" + config.policyName + "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files.");
      } else {
         this.balancer = policy.newLoadBalancer(helper);
      }
   }
}
