/*
 * Base event type that carries the camera mode it concerns.
 */
package unnamed;

public abstract class ModeSelectionBase implements Event2 {
  public abstract CameraMode getMode();
  }
