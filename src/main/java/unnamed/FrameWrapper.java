package unnamed;

/**
 * A frame that a {@link FrameBuffer} keeps, with the time at which it came; the buffer hands it to
 * a {@link FrameChecker} before the frame is taken.
 */
public final class FrameWrapper {
  public final TimestampedValue<FrameResult> result;

  public FrameWrapper(FrameResult frame, long timestampMillis) {
    this.result = TimestampedValue.of(frame, timestampMillis);
  }

  /** A new hold on the kept frame, which the caller closes; the buffer keeps its own. */
  public FrameResult getFrame() {
    return result.value.retain();
  }
}
