/*
 * Accepts a FrameWrapper only when its result is available, its frame has a capture result, and an
 * image can actually be acquired with the given processor.
 */
package unnamed;

/**
 * Filter for FrameWrapper which checks whether an image can be
 * acquired from its frame.
 */
public final class HasImageFilter implements FrameChecker {
  private final FrameOutput processor;

  public HasImageFilter(
      FrameOutput processor) {
    this.processor = processor;
  }

  @Override
  public boolean check(Object object) {
    FrameWrapper result = (FrameWrapper) object;
    boolean isReady = result != null && result.result.isAvailable();

    if (!isReady) {
      return false;
    }

    // The frame and the image are acquired only as a probe, and both are closed before the method
    // returns.
    try (FrameResult frame = result.getFrame()) {
      if (frame == null || frame.getCaptureResult() == null) {
        return false;
      }
      try (ProcessedImage image = frame.acquireImage(this.processor)) {
        return image != null;
      }
    }
  }
}
