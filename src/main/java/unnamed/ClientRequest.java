package unnamed;

/** Makes the stubs of the Lens stream service. */
public final class ClientRequest implements Decoder2<LensStreamServiceStub> {
  public ClientRequest(Object unused) {}

  @Override
  public LensStreamServiceStub decode(ChannelBase channel, CallOptions callOptions) {
    return new LensStreamServiceStub(channel, callOptions);
  }
}
