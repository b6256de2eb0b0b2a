package unnamed;

/** Makes the stubs of the speech service. */
public final class SpeechStubFactory implements Decoder2<SpeechServiceStub> {
  @Override
  public SpeechServiceStub decode(ChannelBase channel, CallOptions callOptions) {
    return new SpeechServiceStub(channel, callOptions);
  }
}
