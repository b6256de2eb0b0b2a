package unnamed;

/** Wraps or replaces the calls that a channel creates, e.g. to add headers or call options. */
public interface ClientInterceptor {
  <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(
      CacheEntryCodec<ReqT, RespT> method, CallOptions callOptions, ChannelBase next);
}
