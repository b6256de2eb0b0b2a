package unnamed;

/** The stub of the Lens stream service, whose calls fetch the results of lens requests. */
public final class LensStreamServiceStub extends Decodable<LensStreamServiceStub> {
  public LensStreamServiceStub(ChannelBase channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  protected LensStreamServiceStub build(ChannelBase channel, CallOptions callOptions) {
    return new LensStreamServiceStub(channel, callOptions);
  }
}
