/*
 * Async step for UiShimLayer.openCamera. It asks the current state to start the camera and splits
 * the result: the result future goes into cameraReference, and the transition future is returned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StartCameraStep implements krh {
  public final CameraStateMachine2 stateMachine;
  public final CameraConfig3 cameraConfig;
  public final AtomicReference cameraReference;

  public StartCameraStep(CameraStateMachine2 stateMachine, CameraConfig3 cameraConfig3,
                         AtomicReference cameraReference) {
    this.stateMachine = stateMachine;
    this.cameraConfig = cameraConfig3;
    this.cameraReference = cameraReference;
  }

  @Override
  public final ktv a() {
    CameraStateMachine2 stateMachine = this.stateMachine;
    CameraConfig3 cameraConfig = this.cameraConfig;
    AtomicReference cameraReference3 = this.cameraReference;
    LogHelper.logWithArg(CameraStateMachine2.logger.b(), "Starting camera in %s", stateMachine.stateMachine.getName(), "com/google/android/apps/cameralite/gluelayer/impl/CameraStateMachineImpl", "lambda$startCamera$0", (char) 84, "CameraStateMachineImpl.java");
    // startCamera gives two futures. Returning transitionFuture makes the chain wait for the state
    // change before StartCameraContinuation hands on resultFuture.
    CameraStartResult startResult = stateMachine.stateMachine.startCamera(cameraConfig);
    cameraReference3.set(startResult.resultFuture);
    return startResult.transitionFuture;
  }
}
