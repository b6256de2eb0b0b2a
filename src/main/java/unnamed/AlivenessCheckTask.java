/*
 * Opens a frame output for the requested stream config, reuses or creates the capture result for
 * that output, starts a frame result from it and returns it to the next stage,
 * AlivenessTimeoutFunction. CameraAlivenessCheckImpl submits this task on its sequential executor.
 */
package unnamed;

public final class AlivenessCheckTask implements AsyncTaskFunction {
  public final CameraAlivenessCheckImpl checker;
  public final CameraSession cameraSession;
  public final StreamConfig captureRequest;

  public AlivenessCheckTask(final CameraAlivenessCheckImpl checker, final CameraSession cameraSession, final StreamConfig captureRequest) {
    this.checker = checker;
    this.cameraSession = cameraSession;
    this.captureRequest = captureRequest;
  }

  @Override
  public final Object apply(final TransformContext transformContext) {
    final CameraAlivenessCheckImpl checker = this.checker;
    final CameraSession cameraSession = this.cameraSession;
    final StreamConfig captureRequest = this.captureRequest;
    final FrameOutput frameOutput = cameraSession.getFrameStream().createOutputStream(captureRequest);
    // A hit depends on FrameOutput equality, because createOutputStream is called anew for every
    // check. On a miss, the new result is stored in the map that the checker shares with all its
    // checks.
    CaptureResult2 captureResult = checker.resultCache.get(frameOutput);
    if (captureResult == null) {
      captureResult = cameraSession.createResult(frameOutput);
      checker.resultCache.put(frameOutput, captureResult);
    }
    final FrameResult frameResult = cameraSession.startFrameResult(captureResult);
    // Hands the frame result to the transform context's eventuallyClose with the checker's
    // executor, which ties its closing to that context rather than to the caller.
    transformContext.eventuallyClose(new FrameCloseable(frameResult, (char[]) null), checker.executor);
    return frameResult;
  }
}
