package unnamed;

/** An event that asks the capture screen to switch to a camera mode: the capture peer handles it as a ModeSelectionBase. */
public abstract class ModeRequest extends ModeSelectionBase {
  public abstract CameraMode requestedMode();

  @Override
  public final CameraMode getMode() {
    return requestedMode();
  }
}
