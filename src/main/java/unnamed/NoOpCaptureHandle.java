package unnamed;

/** Simple {@link Capture3aResult} implementation that does nothing. */
public final class NoOpCaptureHandle implements Capture3aResult {
  /**
   * Both variants behave the same and close() does nothing, so these shared instances can be
   * handed out and closed any number of times.
   */
  public static final NoOpCaptureHandle INSTANCE = new NoOpCaptureHandle();
  public static final NoOpCaptureHandle INSTANCE_BYTE = new NoOpCaptureHandle((byte[]) null);
  public static final NoOpCaptureHandle INSTANCE_CHAR = new NoOpCaptureHandle((char[]) null);

  /** Which variant this instance is; all variants behave the same. */
  private int kind;

  private NoOpCaptureHandle() {}

  private NoOpCaptureHandle(byte[] unused) {
    kind = 1;
  }

  private NoOpCaptureHandle(char[] unused) {
    kind = 2;
  }

  @Override
  public void close() {}
}
