package unnamed;

/** Sent when the user picks a flash mode among the quick setting's options. */
public final class AspectRatioChangedEvent implements Event2 {
  public final FlashMode flashMode;

  public AspectRatioChangedEvent(FlashMode flashMode) {
    this.flashMode = flashMode;
  }
}
