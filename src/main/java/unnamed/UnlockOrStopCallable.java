/*
 * Callable that either unlocks focus or stops recording in the current state. The plain
 * constructor leaves resumeIndex at 0 and selects unlocking; the marker constructor sets 1 and
 * selects stopping. UiShimLayer.unlockFocus and UiShimLayer.stopRecording pick the matching
 * constructor.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class UnlockOrStopCallable implements Callable {
  public final CameraStateMachine2 stateMachine;
    private int resumeIndex;

    public UnlockOrStopCallable(CameraStateMachine2 stateMachine) {
    this.stateMachine = stateMachine;
  }

    public UnlockOrStopCallable(CameraStateMachine2 stateMachine, byte[] marker) {
        this.resumeIndex = 1;
        this.stateMachine = stateMachine;
        }

  @Override
  public final Object call() {
      // Any resumeIndex other than 0 takes the stop-recording branch. Only 0 and 1 are ever set.
      switch (this.resumeIndex) {
          case 0:
              {
                  CameraStateMachine2 stateMachine2 = this.stateMachine;
                  LogHelper.logWithArg(CameraStateMachine2.logger.b(), "Unlocking focus in %s", stateMachine2.stateMachine.getName(),
                          "com/google/android/apps/cameralite/gluelayer/impl/CameraStateMachineImpl",
                          "lambda$unlockFocus$5", (char) 152, "CameraStateMachineImpl.java");
                  // Focus is unlocked in whichever state is current when the task runs.
                  stateMachine2.stateMachine.unlockFocus();
                  return null;
              }
          default:
              {
                  CameraStateMachine2 stateMachine = this.stateMachine;
                  LogHelper.logWithArg(CameraStateMachine2.logger.b(), "Stopping recording in %s", stateMachine.stateMachine.getName(),
                          "com/google/android/apps/cameralite/gluelayer/impl/CameraStateMachineImpl",
                          "lambda$stopRecording$12", (char) 256, "CameraStateMachineImpl.java");
                  // The stop request goes to the state current at run time. If no recording state
                  // is active then, the current state decides what happens.
                  stateMachine.stateMachine.stopRecording();
                  return null;
              }
      }
  }
}
