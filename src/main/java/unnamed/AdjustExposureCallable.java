/*
 * Callable that sets exposure compensation on the state machine's current state.
 * UiShimLayer.adjustExposureCompensation builds it and queues it with the machine's executor.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AdjustExposureCallable implements Callable {
    public final CameraStateMachine2 stateMachine;

    public final int eV;

    public AdjustExposureCallable(CameraStateMachine2 stateMachine, int eV) {
        this.stateMachine = stateMachine;
        this.eV = eV;
    }

    @Override
    public final Object call() {
        CameraStateMachine2 stateMachine = this.stateMachine;
        int eV = this.eV;
        CameraStateMachine2.logger.b()
                .D("com/google/android/apps/cameralite/gluelayer/impl/CameraStateMachineImpl",
                "lambda$adjustExposureCompensation$6", 167, "CameraStateMachineImpl.java")
                .x("Adjusting exposure compensation to %d in %s", eV, stateMachine.stateMachine.getName());
        // The eV value is passed to whichever state is current when the task runs; a state change
        // queued earlier decides which state gets it.
        stateMachine.stateMachine.adjustExposureCompensation(eV);
        return null;
    }
}
