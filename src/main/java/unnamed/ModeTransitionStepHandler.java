/*
 * Async function with two behaviours chosen by step: step 0 closes the transition state's current
 * camera manager, and step 1 handles a failed viewfinder start. The one-argument constructor
 * leaves step at its default of 0. The constructor taking a byte array, whose value is ignored,
 * sets step to 1.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ModeTransitionStepHandler implements AsyncFunction {
  public final ModeTransitionState transitionState;

  public ModeTransitionStepHandler(ModeTransitionState transitionState) {
    this.transitionState = transitionState;
  }

  private int step;

  public ModeTransitionStepHandler(ModeTransitionState realTransitionState, byte[] empty) {
    step = 1;
    this.transitionState = realTransitionState;
  }

  @Override
  public final ListenableFuture2 apply(Object unsafe) {
    switch (step) {
      case 0:
          {
              ModeTransitionState transitionState = this.transitionState;
              Void empty = (Void) unsafe;
              // With no manager open, an already completed future lets the chain continue at once.
              CameraManager2 manager = transitionState.cameraManager;
              return manager != null? (ListenableFuture2) manager.close(): CompletedFuture.VOID;
          }
      default:
      {
        ModeTransitionState transitionState = this.transitionState;
        Exception exception = (Exception) unsafe;
        CameraStateMachine cameraStateMachine = transitionState.cameraStateMachine;
        // The machine moves to the disconnected state first, whatever kind of error arrived.
        cameraStateMachine.transitionToIfValid(transitionState.stateFactory.createDisconnectedState(cameraStateMachine), transitionState.mode);
        ListenableFuture2 retval;
        // A cancellation yields a cancelled future and any other exception yields a failed future
        // carrying it, so callers can tell an abandoned start from a failed one.
        if (exception instanceof CancellationException) {
          LogHelper.logWithException(ModeTransitionState.LOGGER.getErrorLogSite(), "startViewfinder operation cancelled. Transitioning to DisconnectedState.", "com/google/android/apps/cameralite/gluelayer/impl/ModeTransitionState", "handleStartViewfinderException", '\u0121', "ModeTransitionState.java", exception);
          retval = Futures2.cancelledFuture();
        } else {
          LogHelper.logWithException(ModeTransitionState.LOGGER.getErrorLogSite(), "startViewfinder operation failed. Transitioning to DisconnectedState.", "com/google/android/apps/cameralite/gluelayer/impl/ModeTransitionState", "handleStartViewfinderException", '\u0126', "ModeTransitionState.java", exception);
          retval = Futures2.failedFuture(exception);
        }
        return retval;
      }
    }
  }
}
