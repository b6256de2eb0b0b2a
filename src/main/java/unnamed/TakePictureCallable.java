/*
 * Callable for UiShimLayer.takePicture. It asks the current state to take a picture with the given
 * request and stores the returned future in resultReference.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class TakePictureCallable implements Callable {
  public final CameraStateMachine2 stateMachine;
  public final AtomicReference resultReference;
  public final PreviewRequest pictureRequest;

  public TakePictureCallable(CameraStateMachine2 stateMachine, AtomicReference resultReference,
                             PreviewRequest pictureRequest) {
    this.stateMachine = stateMachine;
    this.resultReference = resultReference;
    this.pictureRequest = pictureRequest;
  }

  @Override
  public final Object call() {
    CameraStateMachine2 stateMachine = this.stateMachine;
    AtomicReference contReference = this.resultReference;
    PreviewRequest request = this.pictureRequest;
    LogHelper.logWithArg(CameraStateMachine2.logger.b(), "Taking picture in %s", stateMachine.stateMachine.getName(), "com/google/android/apps/cameralite/gluelayer/impl/CameraStateMachineImpl", "lambda$takePicture$8", (char) 206, "CameraStateMachineImpl.java");
    // The stored future is what TakePictureContinuation returns. It is set before this task
    // completes, so the continuation, which runs only after completion, finds it filled.
    contReference.set(stateMachine.stateMachine.takePicture(request));
    return null;
  }
}
