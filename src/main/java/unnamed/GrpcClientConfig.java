/*
 * A value object holding an optional host and port and a service configuration, usually made
 * through GrpcClientConfigBuilder, which checks them. Equality, hashing and toString all cover the
 * three fields. The fields are public and mutable, so changing one after the object is used as a
 * hash key changes its hash.
 */
package unnamed;

/** Configuration for a {@code GrpcClient}. */
public final class GrpcClientConfig {
  /** The RPC host to connect to. */
  public String host;

  /** The RPC port to connect to. */
  public Integer port;

  /** The RPC service configuration for this gRPC client. */
  public RpcServiceConfig rpcServiceConfig;

  public GrpcClientConfig() {}

  public GrpcClientConfig(String host, Integer port, RpcServiceConfig rpcServiceConfig) {
    this.host = host;
    this.port = port;
    this.rpcServiceConfig = rpcServiceConfig;
  }

  public static GrpcClientConfigBuilder builder() {
    return new GrpcClientConfigBuilder();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GrpcClientConfig) {
      GrpcClientConfig that = (GrpcClientConfig) o;
      String host = this.host;
      if (host == null ? that.host != null : !host.equals(that.host)) {
        return false;
      }
      Integer port = this.port;
      if (port == null ? that.port != null : !port.equals(that.port)) {
        return false;
      }
      if (!rpcServiceConfig.equals(that.rpcServiceConfig)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    String host = this.host;
    // The multiplier -721379959 below is 1000003 * 1000003 wrapped to 32 bits; a null host or port
    // counts as 0, in line with the null-safe equals.
    int h = 1000003 * (1000003 ^ (host == null ? 0 : host.hashCode()));
    Integer port = this.port;
    h = (h ^ (port == null ? 0 : port.hashCode())) * (-721379959);
    h ^= rpcServiceConfig.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    String host = this.host;
    String portString = String.valueOf(this.port);
    String rpcServiceConfigString = String.valueOf(rpcServiceConfig);
    // 56 is the combined length of the five literal pieces, and the path entry always prints as
    // null, which adds four more characters.
    int capacity = String.valueOf(host).length() + 56;
    StringBuilder stringBuilder = new StringBuilder(capacity + portString.length() + String.valueOf((Object) null).length() + rpcServiceConfigString.length());
    stringBuilder.append("GrpcClientConfig{host=");
    stringBuilder.append(host);
    stringBuilder.append(", port=");
    stringBuilder.append(portString);
    stringBuilder.append(", path=");
    stringBuilder.append((Object) null);
    stringBuilder.append(", rpcServiceConfig=");
    stringBuilder.append(rpcServiceConfigString);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
