/*
 * Callable that passes a flash mode to the state machine's current state. UiShimLayer.setFlashMode
 * builds it after remembering the mode itself.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SetFlashModeCallable2 implements Callable {
    public final FlashMode flashMode;
    public final CameraStateMachine2 stateMachine;

    public SetFlashModeCallable2(CameraStateMachine2 stateMachine, FlashMode flashMode) {
        this.stateMachine = stateMachine;

        this.flashMode = flashMode;
    }

    @Override
    public final Object call() {
        CameraStateMachine2 stateMachine = this.stateMachine;
        FlashMode flashMode = this.flashMode;
        CameraStateMachine2.logger.b()
                .D("com/google/android/apps/cameralite/gluelayer/impl/CameraStateMachineImpl", "lambda$setFlashMode$3",
                121, "CameraStateMachineImpl.java")
                .x("Setting flash to %s in %s", flashMode, stateMachine.stateMachine.getName());
        // The state is read when the task runs, so the mode goes to the state active at that
        // moment.
        stateMachine.stateMachine.setFlashMode(flashMode);
        return null;
    }
}
