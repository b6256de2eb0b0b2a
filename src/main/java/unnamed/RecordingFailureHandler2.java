/*
 * Failure handler for a recording start, which logs the error first. A CameraException2 sends the
 * machine to the disconnected state. Any other exception returns it to a ready-video state on the
 * same video camera manager, with empty flash, scale and exposure values and the focus flag false.
 * A cancellation then yields a cancelled future. Any other error is reported to the feedback
 * service as REQUEST_SUBMIT_FAILED and returned as a failed future.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class RecordingFailureHandler2 implements AsyncFunction {
  public final InitializingRecordingState state;

  public RecordingFailureHandler2(InitializingRecordingState state) {
    this.state = state;
  }

  @Override
  public final ListenableFuture2 apply(Object unsafe) {
    InitializingRecordingState state = this.state;
    Exception e = (Exception) unsafe;
    LogHelper.logWithException(InitializingRecordingState.logger.getErrorLogSite(), "startRecording() failed.", "com/google/android/apps/cameralite/gluelayer/impl/InitializingRecordingState", "handleCapturingException", '\u0094', "InitializingRecordingState.java", e);
    if (e instanceof CameraException2) {
      CameraStateMachine stateMachine = state.stateMachine;
        stateMachine.transitionToIfValid(
                state.stateFactory.createDisconnectedState(stateMachine), state.enterCode);
    } else {
      CameraStateMachine stateMachine = state.stateMachine;
        stateMachine.transitionToIfValid(
            state.stateFactory.createVideoRecordingState(
                state.videoCameraManager, stateMachine, null, null, null, false), state.enterCode);
    }

    ListenableFuture2 future;
    if (e instanceof CancellationException) {
      future = Futures2.cancelledFuture();
    } else {
      FailureLogger2.logFailure(state.feedbackDataService.apply(FeedbackErrorType.REQUEST_SUBMIT_FAILED), "Update systemFeedbackDataService failed");
      future = Futures2.failedFuture(e);
    }
    return future;
  }
}
