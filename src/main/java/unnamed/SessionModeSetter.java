/*
 * A function for ProtoStore.updateData that returns the stored request with its colour filter
 * replaced by the mode's code.
 */
package unnamed;

/** Sets the {@link ColorFilterType} of a {@link CaptureRequestProto}. */
public final class SessionModeSetter implements Function2 {
  public final ColorFilterType mode;

  public SessionModeSetter(ColorFilterType mode) {
    this.mode = mode;
  }

  @Override
  public final Object apply(Object obj) {
    ColorFilterType mode = this.mode;
    ProtoMessage requestProto = (CaptureRequestProto) obj;

    // Merges the current message into a fresh builder so that all other fields carry over. It then
    // sets the filter code and the lowest bit of bitField0, the same bit that SessionStateUpdater
    // clears together with this field.
    MessageBuilder2 messageBuilder = (MessageBuilder2) requestProto.dynamicMethod(5);
    messageBuilder.mergeFrom(requestProto);

    if (messageBuilder.isMutable) {
      messageBuilder.copyOnWrite();
      messageBuilder.isMutable = false;
    }

    CaptureRequestProto captureRequestProto = (CaptureRequestProto) messageBuilder.instance;
    CaptureRequestProto captureRequestProto2 = CaptureRequestProto.DEFAULT_INSTANCE;
    captureRequestProto.colorFilterType = mode.code;
    captureRequestProto.bitField0 |= 1;
    return (CaptureRequestProto) messageBuilder.build();
  }
}
