package unnamed;

/** A stub of a service that is called through the channel alone, with the options that its calls carry. */
public final class uyn<T> extends Decodable<uyn<T>> {
  public uyn(ChannelBase channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  protected uyn<T> build(ChannelBase channel, CallOptions callOptions) {
    return new uyn<>(channel, callOptions);
  }
}
