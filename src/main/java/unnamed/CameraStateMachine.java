package unnamed;

import java.util.Optional;

/**
 * The glue layer's camera state machine: it holds the current {@link CameraState}, and moves to the
 * next one on its executor, one transition after another.
 */
public interface CameraStateMachine {

  /** Moves to the state: the current one exits, the new one enters with the next state id. */
  void transitionTo(CameraState newState);

  /** Moves to the state only while the machine is still in the state that was entered with stateId. */
  void transitionToIfValid(CameraState newState, int stateId);

  /** The last frame that the current state holds, where it holds one. */
  ksh<Optional<FrameHandle>> tryAcquireLastAvailableFrame();

  /** How far the current state can keep frames for a later capture. */
  int getFrameStoreSupportLevel();
}
