/*
 * Holds an active flag, true from construction, that setup states clear through deactivate to
 * cancel pending viewfinder work.
 */
package unnamed;

/** Simple mutable opt-in handle for cancellation. */
public final class CancelToken {
  public boolean active;
  public final SetupStateMachine stateMachine;

  public CancelToken(SetupStateMachine stateMachine) {
    active = true;
    this.stateMachine = stateMachine;
  }

  final void deactivate() {
    active = false;
  }
}
