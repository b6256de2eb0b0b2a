package unnamed;

/** The two values of a stream taken together: the supported one and the result. */
public final class SizeUtil {
  public final Size3 supported;
  public final Size3 result;

  private SizeUtil(Size3 supported, Size3 result) {
    this.supported = supported;
    this.result = result;
  }

  /** The frame that these values are linked back to, where the resolver made a placeholder for them. */
  public FrameResult frameResult;

  public static SizeUtil combine(Size3 supported, Size3 result) {
    return new SizeUtil(supported, result);
  }

  /** No values: what a placeholder frame holds for an output that nothing loaded. */
  public static SizeUtil createEmpty() {
    return new SizeUtil(null, null);
  }

  public void setFrameResult(FrameResult frameResult) {
    this.frameResult = frameResult;
  }
}
