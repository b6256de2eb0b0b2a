/*
 * Creates camera switch events through of, which passes both cameras to a new
 * SwitchCameraButtonPressEvent.
 */
package unnamed;

/** Event emitted for switching between cameras. */
public abstract class CameraSwitchEvent implements Event2 {
  public static CameraSwitchEvent of(Camera2 from, Camera2 to) {
    return new SwitchCameraButtonPressEvent(from, to);
  }

  public abstract Camera2 getFromCamera();

  public abstract Camera2 getToCamera();
}
