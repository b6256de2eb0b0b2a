package unnamed;

/**
 * Stand-in for the network transport of the app's gRPC channels to Google's servers (the speech
 * service among them), which can't be reached here: the channel that it opens ends each call at
 * once with UNAVAILABLE.
 */
public final class TransportFactory {

  public ChannelBase newChannel(ChannelEnvironment environment) {
    return new ChannelBase() {
      @Override
      public <RequestT, ResponseT> ClientCall<RequestT, ResponseT> newCall(
          CacheEntryCodec<RequestT, ResponseT> method, CallOptions options) {
        return new ClientCall<RequestT, ResponseT>() {
          @Override
          public void start(ResultHandler<ResponseT> listener, Headers headers) {
            listener.onFinished(
                ResponseSource.UNAVAILABLE.withDescription("No server can be reached for " + method.fullMethodName),
                new Headers());
          }

          @Override
          public void request(int count) {}

          @Override
          public void sendMessage(RequestT message) {}

          @Override
          public void halfClose() {}

          @Override
          public void cancel(String message, Throwable cause) {}
        };
      }

      @Override
      public String getAuthority() {
        return "unavailable";
      }
    };
  }
}
