/*
 * Callable queued by CameraStateMachine2.tryAcquireLastAvailableFrame. It runs the frame request
 * against the current state and leaves the returned future in frameReference, which
 * TakePictureContinuation later reads back.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class AcquireLastFrameCallable implements Callable {
  public final AtomicReference frameReference;
  public final CameraStateMachine2 stateMachine;

  public AcquireLastFrameCallable(CameraStateMachine2 stateMachine,
                                  AtomicReference frameReference) {
    this.stateMachine = stateMachine;
    this.frameReference = frameReference;
  }

  @Override
  public final Object call() {
    CameraStateMachine2 stateMachine = this.stateMachine;
    AtomicReference frameReference = this.frameReference;
    LogHelper.logWithArg(CameraStateMachine2.logger.b(), "Trying to acquire last available frame in %s", stateMachine.stateMachine.getName(), "com/google/android/apps/cameralite/gluelayer/impl/CameraStateMachineImpl", "lambda$tryAcquireLastAvailableFrame$15", (char) 307, "CameraStateMachineImpl.java");
    // The state is read through the volatile field when the task runs, not when it was queued. The
    // call's result goes into the shared reference, and call() itself returns null.
    frameReference.set(stateMachine.stateMachine.tryAcquireLastAvailableFrame());
    return null;
  }
}
