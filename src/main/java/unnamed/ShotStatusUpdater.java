/*
 * Update function for the status store that copies the current PostviewLogProto into a builder. It
 * replaces only the timestamp with status.a() and builds the result, so every other field carries
 * over unchanged.
 */
package unnamed;

public final class ShotStatusUpdater implements Function2 {
  public final CaptureStatus status;

  public ShotStatusUpdater(CaptureStatus status) {
    this.status = status;
  }

  @Override
  public final Object apply(Object currentProto) {
    ProtoMessage current = (PostviewLogProto) currentProto;
    // Creates a builder for the proto and copies the current values into it.
    MessageBuilder2 builder = (MessageBuilder2) current.dynamicMethod(5);
    builder.mergeFrom(current);
    if (builder.needsCopy) {
      builder.copyOnWrite();
      builder.needsCopy = false;
    }
    PostviewLogProto updated = (PostviewLogProto) builder.instance;
    PostviewLogProto defaultInstance = PostviewLogProto.DEFAULT_INSTANCE;
    updated.timestamp = status.a();
    return (PostviewLogProto) builder.build();
  }
}
