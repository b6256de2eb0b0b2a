/*
 * Builds the keep-screen-on chart. Each of the three states holds this chart, so it can call goTo
 * on the shared StateMachine and reach the DelayedAction controller. The states are created first
 * because the temporary one is passed to StateMachine.create with the name "KEEP_SCREEN_ON_SC".
 */
package unnamed;

public final class KeepScreenOnStateChart {
    public static final Logger2 logger;
    public final StateMachine<KeepScreenOnState<?>> chart;
    public final DelayedAction controller;
    public final TemporaryLockState temporaryState;
    public final VideoRecordingState2 videoState;
    public final IndefiniteLockState indefiniteState;
    public boolean active;

    public KeepScreenOnStateChart(DelayedAction delayedaction)
    {
        TemporaryLockState temporarylockstate = new TemporaryLockState(this);
        temporaryState = temporarylockstate;
        VideoRecordingState2 videorecordingstate2 = new VideoRecordingState2(this);
        videoState = videorecordingstate2;
        IndefiniteLockState indefinitelockstate = new IndefiniteLockState(this);
        indefiniteState = indefinitelockstate;
        active = false;
        controller = delayedaction;
        chart = StateMachine.create(temporarylockstate, "KEEP_SCREEN_ON_SC");
    }

    static 
    {
        logger = Logger2.h("com/google/android/apps/cameralite/uistate/screendisplay/KeepScreenOnStateChart");
    }
}
