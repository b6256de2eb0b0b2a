package unnamed;

/**
 * One frame that the camera gives for a submitted request: its metadata, and an image on each
 * output that the request named. A frame is counted: retain() adds a holder, close() drops one.
 */
public abstract class FrameResult implements AutoCloseable {
  /** The request whose capture gave this frame. */
  public final CaptureRequest request;

  protected FrameResult(CaptureRequest request) {
    this.request = request;
  }

  /** The frame's metadata; null until the camera reports it. */
  public abstract CameraCaptureResult getCaptureResult();

  public abstract boolean isClosed();

  /** True once the camera has finished the frame, images and metadata. */
  public abstract boolean isDone();

  /** Adds a holder, so that the frame stays open until that one closes it too. */
  public abstract FrameResult retain();

  /** The frame's image on the output, or null where it has none; the caller closes it. */
  public abstract ProcessedImage acquireImage(FrameOutput output);

  /** The output that this frame was delivered on. */
  public abstract FrameOutput getOutput();

  /** What closes this frame's resources, or null where it holds none. */
  public abstract Closeable2 getCloseable();

  /** Tells the listener of the frame's start, completion or abort. */
  public abstract void addListener(FrameDataListener listener);

  @Override
  public abstract void close();
}
