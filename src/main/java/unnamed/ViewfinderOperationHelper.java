/*
 * Runs viewfinder operations against one CameraManager2: exposure compensation, flash mode,
 * tap-to-focus, focus unlock and zoom. Each operation starts a camera future and adds a failure
 * step on the stored executor. Every failure step except the flash-mode one goes through
 * handleViewfinderOperationException. That method either moves the CameraStateMachine to a
 * disconnected state, swallows the error, or records feedback and passes the failure on. enterFlag
 * is given to each transitionToIfValid and stays 0 unless it is assigned.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class ViewfinderOperationHelper {
  public static final Logger2 LOGGER = Logger2
      .forClassName("com/google/android/apps/cameralite/gluelayer/impl/ViewfinderOperationHelper");
  public int enterFlag;
  private final FeedbackController settingsApi;
  private final GlueStateFactory recordingManager;
  private final Executor executor;
  private final CameraManager2 cameraManager;
  private final CameraStateMachine cameraStateMachine;

  public ViewfinderOperationHelper(
      FeedbackController settingsApi,
      GlueStateFactory recordingManager,
      Executor executor,
      CameraManager2 cameraManager,
      CameraStateMachine cameraStateMachine) {
    this.settingsApi = settingsApi;
    this.recordingManager = recordingManager;
    this.executor = executor;
    this.cameraManager = cameraManager;
    this.cameraStateMachine = cameraStateMachine;
  }

  public final ListenableFuture2<Void> adjustExposureCompensation(int stops) {
    Camera3aControl control = this.cameraManager.getCamera3aControl();
    // Reads a value from the AE state future first, then sets the compensation from it; failures
    // from either step go to the adjustExposureCompensation handler.
    return FutureChain.from(control.getAeState())
        .transformAsync(new ExposureCompensationFunction(control, stops), this.executor)
        .catchingAsync(Exception.class, new ViewfinderFailureHandler(this, (byte[]) null), this.executor);
  }

  /**
   * Outcomes: a cancellation stays cancelled with nothing logged or transitioned. A
   * ClosedCameraException disconnects and completes normally. A CameraException2 disconnects and
   * also falls through to error logging, feedback and a failed future. Any other exception gets
   * only the logging, feedback and failed future.
   */
  public final ListenableFuture2<Void> handleViewfinderOperationException(Exception e, String operationName) {
    if (e instanceof CancellationException) {
      return Futures2.immediateCancelledFuture();
    }
    // There is no return in this branch, so after the transition it falls through to the severe
    // log and the failed future below.
    if (e instanceof CameraException2) {
      CameraStateMachine cameraStateMachine = this.cameraStateMachine;
      cameraStateMachine.transitionToIfValid(recordingManager.createDisconnectedState(cameraStateMachine), enterFlag);
    } else if (e instanceof ClosedCameraException) {
      LogHelper.logWithArg(LOGGER.atInfo(), "Camera is already closed, cannot run %s.", lcf.a(operationName), "com/google/android/apps/cameralite/gluelayer/impl/ViewfinderOperationHelper", "handleViewfinderOperationException", '\u0083', "ViewfinderOperationHelper.java");
      CameraStateMachine cameraStateMachine = this.cameraStateMachine;
      cameraStateMachine.transitionToIfValid(recordingManager.createDisconnectedState(cameraStateMachine), enterFlag);
      // A closed camera counts as finished rather than failed, so callers see success.
      return (ListenableFuture2<Void>) CompletedFuture.VOID;
    }
    LogHelper.logWithArgAndCause(LOGGER.atSevere(), "Viewfinder operation: %s failed.", lcf.a(operationName), "com/google/android/apps/cameralite/gluelayer/impl/ViewfinderOperationHelper", "handleViewfinderOperationException", '\u008d', "ViewfinderOperationHelper.java", e);
    // The feedback update runs on its own; if it fails, that is only logged and does not change
    // the returned future.
    FailureLogger2.logOnFailure(settingsApi.apply(FeedbackErrorType.REQUEST_SUBMIT_FAILED), "Update systemFeedbackDataService failed");
    return Futures2.immediateFailedFuture(e);
  }

  public final ListenableFuture2<Void> setFlashMode(FlashMode flashMode) {
    // Only failures of the returned future reach the handler; the handler maps an unsupported mode
    // to success.
    return FutureChain.from(this.cameraManager.getCaptureResultHandler().handleResult(flashMode))
        .catchingAsync(Exception.class, new FlashModeFailureHandler(this, flashMode), this.executor);
  }

  public final ListenableFuture2<Void> triggerFocusAtPoint(Rect rect, Point point) {
    return FutureChain.from(this.cameraManager.getCamera3aControl().setMeteringRegion(rect, point))
        .catchingAsync(Exception.class, new ViewfinderFailureHandler(this), this.executor);
  }

  public final ListenableFuture2<Void> unlockFocus() {
    return FutureChain.from(this.cameraManager.getCamera3aControl().cancelTrigger())
        .catchingAsync(Exception.class, new ViewfinderFailureHandler(this, (char[]) null), this.executor);
  }

  public final ListenableFuture2<Void> zoom(float counter) {
    // The cast assumes the active region source is a HardwareZoomController; any other type throws
    // ClassCastException before a future exists, so the zoom handler never sees it.
    HardwareZoomController zoomController = (HardwareZoomController) this.cameraManager.getActiveRegionSource();
    // The zoom runs as a task on the controller's own executor, and only the failure handling runs
    // on this helper's executor.
    return FutureChain.from(zoomController.executor.runAsyncVoid(new ZoomTask(zoomController, counter)))
        .catchingAsync(Exception.class, new ViewfinderFailureHandler(this, (short[]) null), this.executor);
  }

}
