package unnamed;

/**
 * A {@link Camera3aFlowController} that only supports the OFF flash mode and otherwise does
 * nothing.
 */
public final class OffOnlyFlashController implements Camera3aFlowController {

  /**
   * Always reports OFF, the only mode this controller accepts.
   */
  @Override
  public ListenableFuture2<FlashMode> getResult() {
    return AsyncCalls.immediateFuture(FlashMode.FLASH_OFF);
  }

  @Override
  public ListenableFuture2<Void> handleResult(FlashMode mode) {
    // A null mode is not equal to FLASH_OFF, so it gets the failed future rather than an
    // exception.
    return FlashMode.FLASH_OFF.equals(mode)
        ? (ListenableFuture2<Void>) CompletedFuture.INSTANCE
        : AsyncCalls.immediateFailedFuture(
            new IllegalArgumentException("Flash modes other than OFF are not supported."));
  }

  @Override
  public CameraCapabilities<Capture3aResult> getStartResults() {
    // Start and end results use different no-op instances, but closing either does nothing.
    return FutureUtils.immediateValue(NoOpCaptureHandle.INSTANCE);
  }

  @Override
  public ListenableFuture2<Void> stop() {
    return (ListenableFuture2<Void>) CompletedFuture.INSTANCE;
  }

  @Override
  public CameraCapabilities<Capture3aResult> getEndResults() {
    return FutureUtils.immediateValue(NoOpCaptureHandle.INSTANCE_CHAR);
  }
}
