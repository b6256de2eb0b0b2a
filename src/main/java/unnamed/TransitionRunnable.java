/*
 * Runnable queued by transitionToIfValid. It performs the transition only if the machine's stateId
 * still equals the id the caller captured, and otherwise logs both ids.
 */
package unnamed;

public final class TransitionRunnable implements Runnable {
  public final CameraStateMachine2 stateMachine;
  public final int expectedStateId;
  public final CameraState newState;

  public TransitionRunnable(CameraStateMachine2 stateMachine, int stateId, CameraState newState) {
    this.stateMachine = stateMachine;
    this.expectedStateId = stateId;
    this.newState = newState;
  }

  @Override
  public final void run() {
        CameraStateMachine2 stateMachine = this.stateMachine;
        int stateId = this.expectedStateId;
        CameraState newState = this.newState;
        // The check runs on the machine's executor, in queue order. If the caller captured id 3
        // but a transition queued earlier already moved the id to 4, this transition is dropped.
        if (stateId == stateMachine.stateId) {
          stateMachine.updateStateIdAndEnterState(newState);
        } else {
          CameraStateMachine2.logger.b().D("com/google/android/apps/cameralite/gluelayer/impl/CameraStateMachineImpl", "lambda$transitionToIfValid$18", 345, "CameraStateMachineImpl.java")
                  .x("The previous state id %d does not match with the current state id %d, state not transitioned.", stateId, stateMachine.stateId);
        }
  }
}
