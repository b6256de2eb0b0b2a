/*
 * Callable that hands the viewfinder Surface to the current state. UiShimLayer.startViewfinder
 * checks the surface for null before building it.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Callable;

public final class StartViewfinderCallable implements Callable {
  public final CameraStateMachine2 stateMachine;
  public final Surface surface;

  public StartViewfinderCallable(CameraStateMachine2 stateMachine, Surface surface) {
    this.stateMachine = stateMachine;
    this.surface = surface;
  }

  @Override
  public final Object call() {
    CameraStateMachine2 stateMachine = this.stateMachine;
    Surface surface = this.surface;
    LogHelper.logWithArg(CameraStateMachine2.logger.b(), "Starting viewfinder in %s", stateMachine.stateMachine.getName(), "com/google/android/apps/cameralite/gluelayer/impl/CameraStateMachineImpl", "lambda$startViewfinder$2", 'j', "CameraStateMachineImpl.java");
    // The surface goes to the state current when the task runs. In create() this task is queued
    // after openCamera's start step.
    stateMachine.stateMachine.startViewfinder(surface);
    return null;
  }
}
