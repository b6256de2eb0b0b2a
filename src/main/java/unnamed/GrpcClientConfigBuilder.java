/*
 * Collects host, port and service configuration and builds a GrpcClientConfig. It rejects the
 * build when the configuration is absent, when only one of host and port is set, or when the host
 * has characters outside its allowed set.
 */
package unnamed;

/** Builder for a {@link GrpcClientConfig}. */
public final class GrpcClientConfigBuilder {
  public String host;
  public Integer port;
  private RpcServiceConfig rpcServiceConfig;

  public final GrpcClientConfig build() {
    String missing = "";

    // rpcServiceConfig is the only required property; its setter already rejects null.
    if (this.rpcServiceConfig == null) {
      missing += " rpcServiceConfig";
    }

    if (!missing.isEmpty()) {
      String valueOf = String.valueOf(missing);
      throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
    GrpcClientConfig grpcClientConfig =
        new GrpcClientConfig(
            this.host,
            this.port,
            this.rpcServiceConfig);
    String host1 = grpcClientConfig.host;
    boolean validHostOrPort = true;
    // This compares nullness only: a set host with a null port fails, and so does the reverse.
    if (((host1 == null) ? 1 : 0) != ((grpcClientConfig.port == null) ? 1 : 0)) {
      validHostOrPort = false;
    }
    Preconditions.checkArgument(validHostOrPort, "If host is set, port must be set (and vice-versa)");

    validHostOrPort = true;
    host1 = grpcClientConfig.host;
    // The whole host must be one or more letters, digits, hyphens or dots; "api.example.com"
    // passes, while "my_host" and an empty string fail.
    if (host1 != null && !host1.matches("[a-zA-Z0-9-.]+")) {
      validHostOrPort = false;
    }
    Preconditions.checkArgument(
        validHostOrPort, "Host string is invalid: %s", grpcClientConfig.host);
    Preconditions.checkArgument(true, "Paths must start with '/'");
    return grpcClientConfig;
  }

  public final void setRpcServiceConfig(RpcServiceConfig rpcServiceConfig) {
    if (rpcServiceConfig == null) {
      throw new NullPointerException("Null rpcServiceConfig");
    }
    this.rpcServiceConfig = rpcServiceConfig;
  }
}
