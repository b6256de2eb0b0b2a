package unnamed;

/**
 * Opens the channels of a service: their calls go out on the transport, carry the headers of the
 * client's parameters and pass through the interceptors, the first of the list outermost.
 */
public final class GrpcChannels {
  private GrpcChannels() {}

  public static ChannelBase create(uzm<kez<ClientInterceptor>> interceptors, ChannelEnvironment environment,
      GrpcClientParam param, TransportFactory transportFactory) {
    ChannelBase channel = new InterceptedChannel(transportFactory.newChannel(environment), new HeadersInterceptor(param.getMetadata()));
    kez<ClientInterceptor> list = interceptors.a();
    for (int i = list.size() - 1; i >= 0; i--) {
      channel = new InterceptedChannel(channel, list.get(i));
    }
    return channel;
  }

  /** Adds fixed headers to the headers of every call; none when they are null. */
  private static final class HeadersInterceptor implements ClientInterceptor {
    private final Headers extraHeaders;

    HeadersInterceptor(Headers extraHeaders) {
      this.extraHeaders = extraHeaders;
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(
        CacheEntryCodec<ReqT, RespT> method, CallOptions callOptions, ChannelBase next) {
      return new ForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
        @Override
        public void start(ResultHandler<RespT> listener, Headers headers) {
          if (extraHeaders != null) {
            headers.merge(extraHeaders);
          }
          super.start(listener, headers);
        }
      };
    }
  }
}
