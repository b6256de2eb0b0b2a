package unnamed;

/** Holds the executor, the future processing result and the capture options. */
public final class CaptureResultHolder {

  /**
   * Stores the executor, the pending result and the options as given.
   */
  public CaptureResultHolder(
      BlockingExecutor executor,
      ListenableFuture2<ProcessingResult> intentBitmapFuture,
      CaptureSettingsProto options) {
    this.executor = executor;
    this.intentBitmapFuture = intentBitmapFuture;
    this.options = options;
  }

  public final BlockingExecutor executor;
  public final ListenableFuture2<ProcessingResult> intentBitmapFuture;
  public final CaptureSettingsProto options;
}
