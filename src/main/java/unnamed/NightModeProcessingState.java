/*
 * Night-mode state while the shot is captured. Entering it notifies onCaptureStarted, and it moves
 * to completed once a pipeline status shows the shot has finished.
 */
package unnamed;

final class NightModeProcessingState implements NightModeState {
    final NightModeCaptureStateMachine owner;
    /**
     * Count carried from the starting state. It is set on each entry, so it is non-null whenever
     * status updates reach this state.
     */
    private Integer lastTrigger;

    public NightModeProcessingState(NightModeCaptureStateMachine machine) {
        this.owner = machine;
    }

    @Override
    public final void onEnter(Object trigger, int type) {
        this.lastTrigger = (Integer) trigger;

        for (CaptureUiListener2 captureUiListener2 : this.owner.uiListeners) {
            captureUiListener2.onCaptureStarted();
        }

    }

    @Override
    public final void onExit() {
    }

    @Override
    public final void onPipelineStatusUpdate(PostviewLogProto status) {
        // status.timestamp is read as a CaptureStatus number, and an unknown number becomes
        // UNRECOGNIZED instead of null. The state completes only on NO_FOREGROUND_SHOT with
        // retries at least lastTrigger. For example, with lastTrigger 5, retries of 4 keeps the
        // state and retries of 5 completes it.
        CaptureStatus captureStatus = CaptureStatus.forNumber(status.timestamp);
        if ((captureStatus == null ? CaptureStatus.UNRECOGNIZED : captureStatus).equals(CaptureStatus.NO_FOREGROUND_SHOT) && status.retries >= this.lastTrigger.intValue()) {
            NightModeCaptureStateMachine nightModeCaptureStateMachine = this.owner;
            nightModeCaptureStateMachine.stateHolder.goTo(nightModeCaptureStateMachine.completedState);
        }

    }

    @Override
    public final void onResult(int count) {
        VideoCaptureErrors.reportNightModeShotStarted(this);
    }

    @Override
    public final void onStart() {
        VideoCaptureErrors.reportNightModeShotFinished(this);
    }

    @Override
    public final void onReset() {

    }

    @Override
    public final void onStop() {
        VideoCaptureErrors.reportNightModeShotStartedToCapture(this);
    }
}
