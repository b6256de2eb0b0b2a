package unnamed;

/**
 * Recent frames kept on one stream (the frame store), from which a capture takes the newest frame
 * that passes a check.
 */
public interface FrameBuffer {
  /** Readies the buffer before an acquisition. */
  void prepare();

  /** The newest frame that the check accepts, or null; the caller closes it. */
  FrameResult acquireFrame(FrameChecker check);
}
