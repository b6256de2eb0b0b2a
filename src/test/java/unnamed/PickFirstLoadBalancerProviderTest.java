/*
 * Checks the balancer that PickFirstLoadBalancerProvider builds. After a resolution it holds the
 * first address group as its pick. After an error, or after a resolution with no addresses, it
 * holds no pick and records an error. group builds a group with one unresolved localhost address
 * on the given port, so two groups differ only by port.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public final class PickFirstLoadBalancerProviderTest {

  private static AddressGroup group(int port) {
    return new AddressGroup(
        List.of(InetSocketAddress.createUnresolved("localhost", port)), Options.EMPTY);
  }

  @Test
  public void theBalancerPicksTheFirstResolvedGroup() {
    // The cast to PickFirstBalancer lets the test read the picked and error fields; the helper is
    // an empty anonymous implementation.
    PickFirstBalancer balancer =
        (PickFirstBalancer) new PickFirstLoadBalancerProvider().newLoadBalancer(new LoadBalancerHelper() {});
    AddressGroup first = group(1);

    balancer.handleResolved(new ResolvedAddresses3(List.of(first, group(2)), Options.EMPTY, null));

    assertSame(first, balancer.picked);
    assertNull(balancer.error);
  }

  @Test
  public void anErrorOrNoAddressLeavesNothingPicked() {
    PickFirstBalancer balancer =
        (PickFirstBalancer) new PickFirstLoadBalancerProvider().newLoadBalancer(new LoadBalancerHelper() {});
    balancer.handleResolved(new ResolvedAddresses3(List.of(group(1)), Options.EMPTY, null));

    balancer.handleError(ResponseSource.CANCELLED);
    assertNull(balancer.picked);
    assertSame(ResponseSource.CANCELLED, balancer.error);

    // An empty address list, arriving after the CANCELLED error, still leaves no pick, and the
    // error is replaced by one whose code is UNAVAILABLE's.
    balancer.handleResolved(new ResolvedAddresses3(Collections.emptyList(), Options.EMPTY, null));
    assertNull(balancer.picked);
    assertEquals(ResponseSource.UNAVAILABLE.code, balancer.error.code);
  }
}
