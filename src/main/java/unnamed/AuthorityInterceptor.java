/*
 * Wraps each outgoing call so its options carry an authority value made from the configured target
 * as "host:port", then forwards the call without further changes.
 */
package unnamed;

/**
 * Sets the authority call option to the target's host and port.
 */
public final class AuthorityInterceptor implements ClientInterceptor {

  /**
   * Source of the host and port, read afresh on every interceptCall.
   */
  final GrpcClientConfig target;

  public AuthorityInterceptor(GrpcClientConfig target) {
    this.target = target;
  }

  @Override
  public final <ReqT, RespT>
  ClientCall<ReqT, RespT> interceptCall(
      CacheEntryCodec<ReqT, RespT> method, CallOptions callOptions, ChannelBase next) {
    CallOptions.Key<String> authorityKey = AuthorityKeys.authority;
    final String host = target.host;
    final String port = String.valueOf(target.port);
    // For host "api" and port 443 the option becomes "api:443"; String.valueOf turns a null host
    // into "null" rather than throwing.
    ClientCall<ReqT, RespT> call = next.newCall(method, callOptions.withOption(authorityKey, new StringBuilder(String.valueOf(host).length() + 1 + String.valueOf(port).length()).append(host).append(":").append(port).toString()));
    return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {};
  }
}
