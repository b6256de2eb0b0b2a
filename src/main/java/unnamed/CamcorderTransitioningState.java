/*
 * State the video chart sits in while the camcorder moves between idle and recording. onEnter
 * stores the CamcorderTransition passed as its parameter and tells every registered listener the
 * transition started. A status update equal to the stored target moves the chart to the idle or
 * recording state, and onExit tells the listeners the transition finished. Button presses here are
 * only logged, so a second start or stop cannot begin while one is pending.
 */
package unnamed;

import java.util.Iterator;

final class CamcorderTransitioningState implements VideoCaptureState {

  /**
   * Set only by onEnter; onCamcorderStatusUpdate and onExit dereference it, so they need onEnter
   * to have run first.
   */
  private CamcorderTransition transition;
  final VideoCaptureStateMachine owner;

  public CamcorderTransitioningState(VideoCaptureStateMachine stateMachine) {
    this.owner = stateMachine;
  }

  @Override
  public final void onCamcorderStatusUpdate(CamcorderStatus status) {
    // Identity comparison with the expected target: for IDLE to RECORDING, an update of RECORDING
    // moves to recordingState, while IDLE is logged and the state stays put. A matched target
    // other than IDLE or RECORDING leaves the chart here.
    if (status == transition.newStatus) {
      if (CamcorderStatus.IDLE.equals(status)) {
        VideoCaptureStateMachine owner = this.owner;
        owner.stateChart.goTo(owner.idleState);
      } else if (CamcorderStatus.RECORDING.equals(status)) {
        VideoCaptureStateMachine owner = this.owner;
        owner.stateChart.goTo(owner.recordingState);
      } else {
        return;
      }
      return;
    }
    VideoCaptureStateMachine.TAG
        .d()
        .D(
            "com/google/android/apps/cameralite/capture/controller/VideoCaptureStateMachine$CamcorderTransitioningState",
            "onCamcorderStatusUpdate",
            191,
            "VideoCaptureStateMachine.java")
        .x("received state %s while expecting %s", status, transition.newStatus);
  }

  @Override
  public final void onStartRecordButton() {
    LogHelper.u(
        VideoCaptureStateMachine.TAG.d(),
        "unexpected video start (transitioning)",
        "com/google/android/apps/cameralite/capture/controller/VideoCaptureStateMachine$CamcorderTransitioningState",
        "onStartRecordButton",
        '\u00ae',
        "VideoCaptureStateMachine.java");
  }

  @Override
  public final void onStopRecordButton() {
    LogHelper.u(
        VideoCaptureStateMachine.TAG.d(),
        "unexpected video stop (transitioning)",
        "com/google/android/apps/cameralite/capture/controller/VideoCaptureStateMachine$CamcorderTransitioningState",
        "onStopRecordButton",
        '\u00b3',
        "VideoCaptureStateMachine.java");
  }

  @Override
  public final void onEnter(Object param, int paramType) {
    // paramType is ignored; the parameter must be a CamcorderTransition or the cast throws
    // ClassCastException.
    this.transition = (CamcorderTransition) param;

    // Listeners are notified in list order; each is a ReentrantTransitionListener, which counts
    // itself busy while its delegate runs.
    Iterator<ReentrantTransitionListener> it = owner.listeners.iterator();
    while (it.hasNext()) {
      ReentrantTransitionListener listener = it.next();
      CamcorderTransition camcorderTransition = this.transition;
      listener.onTransitionStarted(
          camcorderTransition.currentStatus, camcorderTransition.newStatus);
    }
  }

  @Override
  public final void onExit() {
    Iterator<ReentrantTransitionListener> it = owner.listeners.iterator();
    while (it.hasNext()) {
      ReentrantTransitionListener listener = it.next();
      CamcorderTransition camcorderTransition = this.transition;
      listener.onTransitionFinished(
          camcorderTransition.currentStatus, camcorderTransition.newStatus);
    }
  }

  @Override
  public final void onReset() {}
}
