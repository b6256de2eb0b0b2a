package unnamed;

import java.util.Map;

/**
 * Base of a component that handles name resolution results.
 */
public abstract class ServiceConfigSupport {

  /**
   * Handles newly resolved addresses.
   */
  public abstract void handleResolved(ResolvedAddresses3 resolvedAddresses);

  /**
   * Handles an error from the resolver.
   */
  public abstract void handleError(ResponseSource error);

  /**
   * Key of the load-balancing config attribute.
   */
  @Deprecated
  public static final Key<Map<String, ?>> LOAD_BALANCING_CONFIG_KEY =
      new Key<>("io.grpc.LoadBalancer.loadBalancingConfig");

  /**
   * Key of the health-checking config attribute.
   */
  public static final Key<Map<String, ?>> HEALTH_CHECKING_CONFIG_KEY =
      new Key<>("health-checking-config");

  /**
   * Shuts this instance down.
   */
  public abstract void shutdown();
}
