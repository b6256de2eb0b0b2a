/*
 * Async step used by StoppingRecordingState in two roles, picked by which constructor made it. The
 * one-argument form handles a failed stop. It ends the metric logger, marks video idle, moves the
 * state machine on, and returns a cancelled or failed future. The form with the array argument
 * runs after a successful stop: it gives recording feedback and publishes the saved video, unless
 * the request named its own save location.
 */
package unnamed;

import android.net.Uri;

import java.time.Duration;
import java.util.concurrent.CancellationException;

public final class StopRecordingFailureCallback implements AsyncFunction {
  /**
   * 0 selects the stop-failure branch and 1 the finished-recording branch; no other value is
   * assigned.
   */
  private int switching_field;
  public final StoppingRecordingState state;

  // Handles a failed stop of the recording.
  public StopRecordingFailureCallback(StoppingRecordingState state) {
    this.state = state;
  }

  // Handles the result of a finished recording.
  public StopRecordingFailureCallback(StoppingRecordingState state, byte[] marker) {
    this.switching_field = 1;
    this.state = state;
  }

  @Override
  public final ListenableFuture2 apply(Object obj) {
    ListenableFuture2 o;
    // The default label handles 1, and case 0 handles a failed stop.
    switch (switching_field) {
      default: {
        StoppingRecordingState state = this.state;
        CamcorderResult result = (CamcorderResult) obj;
        // When the request has its own save URI, no feedback is given and nothing is published.
        if (result.videoRequest.saveFileUri.isPresent()) {
          o = CompletedFuture.VOID;
        } else {
          Duration recordingDuration = result.recordingDuration;
          // A recording shorter than STOP_TIMEOUT (10 seconds) counts as short. Example: 4.9
          // seconds reports 4, because getSeconds drops the fraction; exactly 10 seconds counts as
          // saved.
          if (recordingDuration.compareTo(StoppingRecordingState.STOP_TIMEOUT) < 0) {
            state.systemFeedback.onShortRecording((int) recordingDuration.getSeconds());
          } else {
            state.systemFeedback.onRecordingSaved();
          }
          // Publishes MediaStoreData for the single recorded URI and the start time; the returned
          // future is this step's result.
          o = state.settingsApi.update(MediaStoreData.fromUri((Uri) CloseableFactory.getOnlyElement(result.videoRecordingUris), result.recordingStartTime, false));
        }
        return o;
      }
      case 0: {
        StoppingRecordingState state = this.state;
        Exception e = (Exception) obj;
        // Cleanup and the state transition happen before the exception is classified, so they also
        // run when the stop was cancelled.
        state.previewController.end();
        state.updateVideoStateIdle();
        // A CameraException2 moves to the disconnected state; any other failure returns to a video
        // recording state built from the same video camera manager, with no optional settings.
        if (e instanceof CameraException2) {
          CameraStateMachine cameraStateMachine = state.cameraStateMachine;
          cameraStateMachine.transitionToIfValid(state.recordingManager.createDisconnectedState(cameraStateMachine), state.enterFlag);
        } else {
          CameraStateMachine cameraStateMachine = state.cameraStateMachine;
          cameraStateMachine.transitionToIfValid(state.recordingManager.createVideoRecordingState(state.cameraManagerBuilderFuture, cameraStateMachine, null, null, null, false), state.enterFlag);
        }
        // Cancellation is passed on as a cancelled future without error feedback; other failures
        // record CAMCORDER_ERROR feedback and fail with the original exception.
        if (e instanceof CancellationException) {
          LogHelper.logWithCause(StoppingRecordingState.LOGGER.atWarning(), "stopRecording() cancelled.", "com/google/android/apps/cameralite/gluelayer/impl/StoppingRecordingState", "handleStoppingException", '\u00bd', "StoppingRecordingState.java", e);
          o = Futures2.immediateCancelledFuture();

        } else {
          LogHelper.logWithCause(StoppingRecordingState.LOGGER.atWarning(), "stopRecording() failed.", "com/google/android/apps/cameralite/gluelayer/impl/StoppingRecordingState", "handleStoppingException", '\u00c1', "StoppingRecordingState.java", e);
          FailureLogger2.logOnFailure(state.cameraSettings.apply(FeedbackErrorType.CAMCORDER_ERROR), "Update systemFeedbackDataService failed");
          o = Futures2.immediateFailedFuture(e);
        }
        return o;
      }
    }
  }
}
