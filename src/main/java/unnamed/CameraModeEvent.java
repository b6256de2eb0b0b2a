/*
 * Base for events that carry one CameraMode, read through getCameraMode.
 */
package unnamed;

public abstract class CameraModeEvent implements Event2 {
  public abstract CameraMode getCameraMode();
}
