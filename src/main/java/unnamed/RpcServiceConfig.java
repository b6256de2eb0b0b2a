package unnamed;

/** The settings of the RPC service that a gRPC client calls; a client config requires one. */
public final class RpcServiceConfig {
}
