/*
 * Resting night-mode state, used as the machine's initial state and returned to after a shot.
 * onResult begins a shot by moving to the starting state. onStart and onStop are passed to
 * VideoCaptureErrors reporters.
 */
package unnamed;

final class NightModeIdleState implements NightModeState {
    final NightModeCaptureStateMachine owner;

    public NightModeIdleState(NightModeCaptureStateMachine machine) {
        this.owner = machine;
    }

    @Override
    public final void onEnter(Object nil, int type) {
        Void v = (Void)nil;
        // Listeners hear onProcessingFinished on every entry except those with entry type 1.
        if (type != 1) {

            for (CaptureUiListener2 captureUiListener2 : this.owner.uiListeners) {
                captureUiListener2.onProcessingFinished();
            }

        }

    }

    @Override
    public final void onExit() {
    }

    @Override
    public final void onPipelineStatusUpdate(PostviewLogProto status) {
    }

    @Override
    public final void onResult(int count) {
        NightModeCaptureStateMachine nightModeCaptureStateMachine = this.owner;
        // count becomes the starting state's parameter, which that state stores as
        // startingSequence and later passes on to processing.
        nightModeCaptureStateMachine.stateHolder.goToWithParam(nightModeCaptureStateMachine.startingState, count);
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
