package unnamed;

/** The stub of the speech service, whose calls synthesize speech from text. */
public final class SpeechServiceStub extends Decodable<SpeechServiceStub> {
  public SpeechServiceStub(ChannelBase channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  protected SpeechServiceStub build(ChannelBase channel, CallOptions callOptions) {
    return new SpeechServiceStub(channel, callOptions);
  }
}
