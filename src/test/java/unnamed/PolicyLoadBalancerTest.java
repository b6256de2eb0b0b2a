package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public final class PolicyLoadBalancerTest {

  private static final class RecordingPolicy extends BasePolicy {
    LoadBalancerHelper helperSeen;
    final ServiceConfigSupport balancer =
        new ServiceConfigSupport() {
          @Override public void handleResolved(ResolvedAddresses3 resolvedAddresses) {}
          @Override public void handleError(ResponseSource error) {}
          @Override public void shutdown() {}
        };

    @Override public String policyName() { return "pick_first"; }
    @Override public ServiceConfigSupport newLoadBalancer(LoadBalancerHelper helper) {
      helperSeen = helper;
      return balancer;
    }
    @Override public ConfigOrError getConfig() { return new ConfigOrError("config"); }
    @Override public void start() {}
    @Override public void stop() {}
  }

  @Test
  public void createsTheBalancerOfThePickFirstPolicyOrFailsWithoutIt() {
    RecordingPolicy policy = new RecordingPolicy();
    LoadBalancerHelper helper = new LoadBalancerHelper() {};

    PolicyLoadBalancer loadBalancer =
        new PolicyLoadBalancer(new PickFirstConfig(new PolicyRegistry(policy)), helper);

    assertSame(policy, loadBalancer.provider);
    assertSame(policy.balancer, loadBalancer.balancer);
    assertSame(helper, policy.helperSeen);
    try {
      new PolicyLoadBalancer(new PickFirstConfig(new PolicyRegistry()), helper);
      fail();
    } catch (IllegalStateException expected) {
      assertEquals(true, expected.getMessage().startsWith("Could not find policy 'pick_first'."));
    }
  }
}
