package unnamed;

/** The settings of the RPC service that a gRPC client calls; a client config requires one. */
public final class RpcServiceConfig {
  /** The settings of a service that sets none of its own. */
  public static final RpcServiceConfig DEFAULT = new RpcServiceConfig();
}
