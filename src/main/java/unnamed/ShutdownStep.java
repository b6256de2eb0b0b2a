/*
 * Async step for UiShimLayer.close. It logs and returns the current state's shutdown future, so
 * the chain can wait for shutdown to finish.
 */
package unnamed;

public final class ShutdownStep implements krh {
  public final CameraStateMachine2 stateMachine;

  public ShutdownStep(CameraStateMachine2 stateMachine) {
    this.stateMachine = stateMachine;
  }

  @Override
  public final ktv a() {
    CameraStateMachine2 stateMachine = this.stateMachine;
    LogHelper.logWithArg(CameraStateMachine2.logger.b(), "Shutting down in %s", stateMachine.stateMachine.getName(), "com/google/android/apps/cameralite/gluelayer/impl/CameraStateMachineImpl", "lambda$shutdown$13", '\u010F', "CameraStateMachineImpl.java");
    return stateMachine.stateMachine.shutdown();
  }
}
