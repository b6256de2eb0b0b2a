/*
 * Exposes a Camera2 CaptureFailure's frame number and whether an image was still captured, and
 * writes frame number, raw reason code, captured flag and sequence id as one comma-separated line
 * for logs.
 */
package unnamed;

import android.hardware.camera2.CaptureFailure;

/** Wrapper class for CaptureFailure. */
public final class CaptureFailureInfo {

  // The underlying Camera2 CaptureFailure instance.
  private final CaptureFailure failure;

  public CaptureFailureInfo(CaptureFailure failure) {
    this.failure = failure;
  }

  public final long getFrameNumber() {
    return failure.getFrameNumber();
  }

  public final boolean wasImageCaptured() {
    return failure.wasImageCaptured();
  }

  @Override
  public final String toString() {
    return "frame number="
        + getFrameNumber()
        + ", reason="
        + failure.getReason()
        + ", wasImageCaptured="
        + wasImageCaptured()
        + ", sequenceId="
        + failure.getSequenceId();
  }
}
