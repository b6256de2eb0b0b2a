/*
 * Frame store for setups without framestore support: requesting a frame always fails at once, the
 * latest frame is always empty, and the frame count is fixed at 1.
 */
package unnamed;

import java.util.Optional;

/**
 * No-op implementation of a framestore, for configurations that don't support it.
 */
public final class UnsupportedFrameStore implements SingleFrameProvider {
  @Override
  public CameraCapabilities<FrameHandle> requestFrame(
      LockRequest lockRequest) {
    return FutureUtils.immediateFailure(new UnsupportedOperationException(
        "FrameStore is not supported in this configuration."));
  }

  @Override
  public CameraCapabilities<Optional<FrameHandle>> getLatestFrame() {
    return FutureUtils.immediateValue(Optional.empty());
  }

  @Override
  public int getFrameCount() {
    return 1;
  }
}
