package unnamed;

/**
 * The frame that one submitted request gives, over all the streams that it named. Closing it
 * closes the frame on every stream.
 */
public abstract class CaptureHandle extends FrameResult {

  protected CaptureHandle(CaptureRequest request) {
    super(request);
  }

  /** The frame on the given stream, or null where the request did not name it. */
  public abstract FrameResult getFrameResult(CaptureResult2 stream);
}
