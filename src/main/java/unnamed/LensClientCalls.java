package unnamed;

/**
 * Opens the channel of the Lens service's calls. The channel goes out on the app's transport to
 * Google's servers (TransportFactory), which can't be reached here, so the customizers, the call
 * parameters and the request config shape no request.
 */
public final class LensClientCalls {

  public static ChannelBase create(Provider6<?> customizers, GrpcClientConfig config, CallParams params,
      RequestConfig requestConfig) {
    return new TransportFactory().newChannel(new ChannelEnvironment());
  }
}
