/*
 * Consumer with two behaviours chosen by mode. Mode 0, set by the one-argument constructor,
 * reports a FeedbackErrorType to the system feedback service. Mode 1, set by the constructor
 * taking an ignored byte array, upserts a CaptureStatus to the event sink. A failure of either
 * call is logged, not thrown.
 */
package unnamed;

import java.util.function.Consumer;

public final class TransitionEventConsumer implements Consumer {
  public final ModeTransitionState transitionState;

  public TransitionEventConsumer(ModeTransitionState transitionState) {
    this.transitionState = transitionState;
  }

  private int mode;

  public TransitionEventConsumer(ModeTransitionState realTransitionState, byte[] empty) {
    mode = 1;
    this.transitionState = realTransitionState;
  }

  @Override
  public final void accept(Object unsafe) {
    switch (mode) {
      case 0:
          {
              ModeTransitionState transitionState = this.transitionState;
              FeedbackErrorType errorType = (FeedbackErrorType) unsafe;
              FailureLogger2.logFailure(transitionState.systemFeedbackService.apply(errorType), "Update systemFeedbackDataService failed");
              return;
          }
      default:
        ModeTransitionState transitionState = this.transitionState;
        CaptureStatus captureStatus = (CaptureStatus) unsafe;
        // PRECAPTURE statuses are dropped, and every other status is forwarded to the sink.
        if (captureStatus != CaptureStatus.PRECAPTURE) {
            FailureLogger2.logFailure(transitionState.eventSink.upsertStatus(captureStatus), "Could not upsert foreground status");
            return;
        }
    }
  }

  @Override
  public final Consumer andThen(Consumer after) {
    int mode = this.mode;
    return Consumer.super.andThen(after);
  }
}
