package unnamed;

/**
 * A state of the lens camera component's camera (CameraComponent2.cameraStates: what its state sink
 * is given): whether the camera is active, whether it is capturing, and the info it has for the info
 * card (null when none). Not the glue layer's CameraState machine.
 */
public interface LensCameraState {
  boolean isActive();

  boolean isCapturing();

  Object getInfo();
}
