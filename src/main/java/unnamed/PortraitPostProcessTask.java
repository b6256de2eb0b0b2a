/*
 * Runs after the face-present and image futures are joined. When both succeeded, it logs the face
 * result tagged PORTRAIT_PROCESSING_INFO_FACE_PRESENT. If a portrait was applied, it also records
 * a BooleanSettingAction through the interaction logger. It always returns the raw image future.
 */
package unnamed;

/**
 * Logs whether a face was found once both results succeeded, then returns the processed image future.
 */
public final class PortraitPostProcessTask implements AsyncWork {
  public final PortraitProcessor graphManager;
  public final ListenableFuture2 rawResult;
  public final ListenableFuture2 faceResult;
  public final boolean portraitApplied;

  public PortraitPostProcessTask(
      final PortraitProcessor graphManager,
      ListenableFuture2 rawResult,
      ListenableFuture2 faceResult,
      boolean portraitApplied) {
    this.graphManager = graphManager;
    this.rawResult = rawResult;
    this.faceResult = faceResult;
    this.portraitApplied = portraitApplied;
  }

  @Override
  public ListenableFuture2 call() throws Exception {
    final PortraitProcessor graphManager = this.graphManager;
    final ListenableFuture2 rawResult = this.rawResult;
    final ListenableFuture2 faceResult = this.faceResult;
    final boolean portraitApplied = this.portraitApplied;

    // If either future failed, logging is skipped, but rawResult is still returned so the caller
    // sees its outcome.
    if (CameraFacingPolicy.isSuccessful(rawResult) && CameraFacingPolicy.isSuccessful(faceResult)) {
      // getDone reads the value of a future that has already completed, which the check above has
      // confirmed.
      final boolean isFacePresent = (Boolean) Futures2.getDone(faceResult);
      if (portraitApplied) {
        InteractionLoggerImpl loggerImpl = (InteractionLoggerImpl) graphManager.interactionLogger;
        BooleanSettingAction booleanSettingAction = new BooleanSettingAction(isFacePresent, (short[]) null);
        // A failure of the logger transform is only logged and does not affect the returned image.
        FutureLogging.logOnFailure(
            Futures2.transform(loggerImpl.loggerFuture, booleanSettingAction, loggerImpl.executor),
            "Wrapped method call logPortraitPostCaptureProcessingEvent failed.");
      }

      E2eLog.logTagged("PORTRAIT_PROCESSING_INFO_FACE_PRESENT", Boolean.toString(isFacePresent));
    }

    return rawResult;
  }
}
