package unnamed;

/** An event that asks the capture screen to switch to a camera mode. */
public abstract class ModeRequest {
  public abstract CameraMode requestedMode();
}
