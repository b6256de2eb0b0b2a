/*
 * Creates a new CallDecoder for each channel and options pair. The constructor used sets kind to
 * 0, 1 or 2, but every branch of decode builds the same decoder, and the array arguments are never
 * read.
 */
package unnamed;

public final class TypedFactory implements Decoder2<CallDecoder> {
  private int kind;

  public TypedFactory() {
  }

  public TypedFactory(byte[] bytes) {
    this.kind = 1;
  }

  public TypedFactory(char[] chars) {
    this.kind = 2;
  }

  @Override
  public final CallDecoder decode(ChannelBase channelBase, CallOptions callOptions) {
    switch (this.kind) {
      case 0:
        return new CallDecoder(channelBase, callOptions);
      case 1:
        return new CallDecoder(channelBase, callOptions);
      default:
        return new CallDecoder(channelBase, callOptions);
    }
  }
}
