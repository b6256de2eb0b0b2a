/*
 * Reacts to the outcome of a tracked takePicture future in ReadyPhotoState. A cancellation is only
 * logged. Any other failure is logged and also reports REQUEST_SUBMIT_FAILED through
 * systemFeedbackService. A CameraException2 also cancels every open tracked request and moves the
 * state machine to a disconnected state with the photo state's mode. The success callback b does
 * nothing.
 */
package unnamed;

import java.util.concurrent.CancellationException;

final class TakePictureCallback
        implements kth<Object> {
    final ReadyPhotoState readyPhotoState;

    public TakePictureCallback(ReadyPhotoState readyPhotoState) {
        this.readyPhotoState = readyPhotoState;
    }

    @Override
    public final void a(Throwable throwable) {
        if (throwable instanceof CancellationException) {
            LogHelper.logWithCause(ReadyPhotoState.LOGGER.d(), "takePicture() cancelled.", "com/google/android/apps/cameralite/gluelayer/impl/ReadyPhotoState$1", "onFailure", (char) 244, "ReadyPhotoState.java", throwable);
        } else {
            LogHelper.logWithCause(ReadyPhotoState.LOGGER.d(), "takePicture() failed.", "com/google/android/apps/cameralite/gluelayer/impl/ReadyPhotoState$1", "onFailure", (char) 246, "ReadyPhotoState.java", throwable);
            FailureLogger2.b(this.readyPhotoState.systemFeedbackService.apply(FeedbackErrorType.REQUEST_SUBMIT_FAILED), "Update systemFeedbackDataService failed");
        }
        // This check is separate from the one above, so a CameraException2 triggers both the
        // feedback report and the disconnect.
        if (throwable instanceof CameraException2) {
            this.readyPhotoState.photoRequestTracker.cancelOpenRequests();
            ReadyPhotoState readyPhotoState = this.readyPhotoState;
            CameraStateMachine cameraStateMachine = readyPhotoState.cameraStateMachine;
            cameraStateMachine.transitionToIfValid(readyPhotoState.stateFactory.createDisconnectedState(cameraStateMachine), this.readyPhotoState.mode);
        }
    }

    @Override
    public final void b(Object result) {
    }
}
