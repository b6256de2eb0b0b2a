/*
 * Night-mode state between the shot request and the start of capture. Entering it stores the count
 * and notifies onStarting, and onStop moves to processing with that same count. A completion
 * status seen here is only logged.
 */
package unnamed;

final class NightModeStartingState implements NightModeState {
    final NightModeCaptureStateMachine owner;
    /**
     * Count from the idle state's onResult. It is handed unchanged to the processing state, which
     * uses it as its threshold for retries.
     */
    private int startingSequence;

    public NightModeStartingState(NightModeCaptureStateMachine machine) {
        this.owner = machine;
    }

    @Override
    public final void onEnter(Object pendingIndex, int type) {
        this.startingSequence = (Integer) pendingIndex;

        for (CaptureUiListener2 captureUiListener2 : this.owner.uiListeners) {
            captureUiListener2.onStarting();
        }

    }

    @Override
    public final void onExit() {
    }

    @Override
    public final void onPipelineStatusUpdate(PostviewLogProto status) {

        CaptureStatus captureStatus = CaptureStatus.forNumber(status.timestamp);
        // Same completion test as the processing state: NO_FOREGROUND_SHOT with retries at least
        // startingSequence. Here it logs a severe message and stays in place, so the shot is never
        // completed from the starting state.
        if ((captureStatus == null ? CaptureStatus.UNRECOGNIZED : captureStatus).equals(CaptureStatus.NO_FOREGROUND_SHOT) && status.retries >= this.startingSequence) {
            LogHelper.logWarning(NightModeCaptureStateMachine.logger.atSevere(), "Unexpected capture finished while starting", "com/google/android/apps/cameralite/capture/controller/NightModeCaptureStateMachine$NightModeStartingState", "onPipelineStatusUpdate", '\u00a4', "NightModeCaptureStateMachine.java");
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
        NightModeCaptureStateMachine nightModeCaptureStateMachine = this.owner;
        // Passes the stored count on, so processing compares retries against the value the shot
        // started with.
        nightModeCaptureStateMachine.stateHolder.goToWithParam(nightModeCaptureStateMachine.processingState, this.startingSequence);
    }
}
