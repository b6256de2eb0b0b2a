/*
 * Last night-mode state, reached from processing once the pipeline reports the shot done. Entering
 * it calls onProcessingStarted on each UI listener. onStart returns the machine to idle, while
 * onResult and onStop only call VideoCaptureErrors reporters.
 */
package unnamed;

final class NightModeCompletedState implements NightModeState {
    final NightModeCaptureStateMachine owner;

    public NightModeCompletedState(NightModeCaptureStateMachine machine) {
        this.owner = machine;
    }

    @Override
    public final void onEnter(Object nil, int type) {
        // The entry value is Void and unused.
        Void v = (Void)nil;

        for (CaptureUiListener2 captureUiListener2 : this.owner.uiListeners) {
            captureUiListener2.onProcessingStarted();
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
        VideoCaptureErrors.reportNightModeShotStarted(this);
    }

    @Override
    public final void onStart() {
        NightModeCaptureStateMachine nightModeCaptureStateMachine = this.owner;
        // Going idle fires onProcessingFinished unless that entry has type 1.
        nightModeCaptureStateMachine.stateHolder.goTo(nightModeCaptureStateMachine.captureDoneState);
    }

    @Override
    public final void onReset() {

    }

    @Override
    public final void onStop() {
        VideoCaptureErrors.reportNightModeShotStartedToCapture(this);
    }
}
