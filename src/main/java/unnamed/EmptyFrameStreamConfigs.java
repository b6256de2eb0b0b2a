package unnamed;

/** The frame stream configs of a bundle that names no stream. */
public final class EmptyFrameStreamConfigs extends FrameStreamConfigs {
  public static final EmptyFrameStreamConfigs INSTANCE = new EmptyFrameStreamConfigs();

  @SuppressWarnings("unchecked")
  private EmptyFrameStreamConfigs() {
    super((kfe) kfe.EMPTY);
  }
}
