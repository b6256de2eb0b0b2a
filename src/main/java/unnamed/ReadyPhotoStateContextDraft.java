/*
 * Mutable holder for the ReadyPhotoStateContext values, with unlockFocus boxed so it can stay
 * null.
 */
package unnamed;

import java.util.Optional;

public final class ReadyPhotoStateContextDraft<T> {
  public CameraStateMachine cameraStateMachine;
  public ConfigurableCameraManager photoCameraManager;
  public Optional flashMode;
  public Optional scaleFactor;
  public Optional stops;
  public Boolean unlockFocus;
  public ColorFilterType colorFilter;
  public CameraFeature cameraStackMode;

  public ReadyPhotoStateContextDraft() {
  }

  /**
   * The array argument is ignored; this constructor only starts the three Optionals empty, while
   * the no-arg constructor leaves them null.
   */
  public ReadyPhotoStateContextDraft(byte[] marker) {
    this.flashMode = Optional.empty();
    this.scaleFactor = Optional.empty();
    this.stops = Optional.empty();
  }

}
