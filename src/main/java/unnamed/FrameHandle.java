package unnamed;

import java.util.Objects;

/** Holds a reference to a completed frame together with its capture result. */
public final class FrameHandle implements Closeable2 {
  private final FrameOutput processor;
  private final FrameResult frame;
  public final CameraCaptureResult imageInfo;

  public FrameHandle(FrameResult frame, FrameOutput processor) {
    // Preconditions: the frame must still be open and already done.
    kbg.f(!frame.isClosed(), "Frame is already closed.");
    kbg.f(frame.isDone(), "Frame is not done.");
    // The capture result is read before the frame is retained and must not be null.
    this.imageInfo = Objects.requireNonNull(frame.getCaptureResult());
    // The handle keeps its own retained reference, so the caller may close its original reference.
    this.frame = Objects.requireNonNull(frame.retain());
    this.processor = processor;
  }

  /**
   * Acquires the image associated with a frame upon call, or null if the frame is closed.
   * NOTE: User must close the object.
   * @return ProcessedImage
   */
  public ProcessedImage acquireImage() {
    // The returned image must be closed by the caller, separately from this handle.
    return this.frame.isClosed() ? null : this.frame.acquireImage(this.processor);
  }

  @Override
  public void close() {
    this.frame.close();
  }
}
