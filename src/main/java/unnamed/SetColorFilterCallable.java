/*
 * Callable that applies a color filter to the state machine's current state. It logs the filter's
 * enum name and the state's name first.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SetColorFilterCallable implements Callable {
    public final ColorFilterType colorFilter;

    public final CameraStateMachine2 stateMachine;

    public SetColorFilterCallable(CameraStateMachine2 stateMachine, ColorFilterType colorFilter) {
        this.stateMachine = stateMachine;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object call() {
        CameraStateMachine2 stateMachine = this.stateMachine;

        ColorFilterType colorFilter = this.colorFilter;
        CameraStateMachine2.logger.b()
                .D("com/google/android/apps/cameralite/gluelayer/impl/CameraStateMachineImpl",
                "lambda$setColorFilter$14", 285, "CameraStateMachineImpl.java")
                .x("Setting color filter to %s in %s", colorFilter.name(), stateMachine.stateMachine.getName());
        // The filter reaches the state current when the task runs, so a transition queued before
        // it changes which state handles it.
        stateMachine.stateMachine.setColorFilter(colorFilter);
        return null;
    }
}
