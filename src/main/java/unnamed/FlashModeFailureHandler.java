/*
 * Failure step for a flash-mode change. An IllegalArgumentException is logged as an unsupported
 * mode and turned into a completed result. Every other exception goes to
 * ViewfinderOperationHelper.handleViewfinderOperationException under the operation name
 * setFlashMode.
 */
package unnamed;

public final class FlashModeFailureHandler implements AsyncFunction {
  public final ViewfinderOperationHelper helper;
  public final FlashMode flashMode;

  public FlashModeFailureHandler(ViewfinderOperationHelper viewfinderOperationHelper, FlashMode flashMode) {
    this.helper = viewfinderOperationHelper;
    this.flashMode = flashMode;
  }

  @Override
  public final ListenableFuture2 apply(Object obj) {
    ViewfinderOperationHelper action = this.helper;
    FlashMode flashMode = this.flashMode;
    Exception e = (Exception)obj;
    // Only IllegalArgumentException is treated as an unsupported mode; everything else keeps the
    // helper's disconnect, feedback and failure handling.
    if (!(e instanceof IllegalArgumentException)) {
      return action.handleViewfinderOperationException(e, "setFlashMode");
    }
    Logger2 logger = ViewfinderOperationHelper.LOGGER;
    LogHelper.logWithArgAndCause(logger.atWarning(), "%s is not a supported flash mode. Ignoring...", flashMode.name(), "com/google/android/apps/cameralite/gluelayer/impl/ViewfinderOperationHelper", "lambda$setFlashMode$0", 'E', "ViewfinderOperationHelper.java", e);
    // A completed future lets the surrounding chain succeed, so callers see no error for an
    // unsupported mode.
    return CompletedFuture.VOID;
  }
}
