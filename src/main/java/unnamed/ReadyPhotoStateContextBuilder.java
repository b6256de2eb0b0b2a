package unnamed;

import java.util.Optional;

/** Collects the properties of a ReadyPhotoStateContext; the caller checks the required ones. */
public final class ReadyPhotoStateContextBuilder<T> {
  public CameraStateMachine cameraStateMachine;
  public ConfigurableCameraManager<T> photoCameraManager;
  public Optional flashMode;
  public Optional scaleFactor;
  public Optional stops;
  public Boolean unlockFocus;
  public ColorFilterType colorFilter;
  public CameraFeature cameraStackMode;

  /** The marker constructor starts the three Optionals empty. */
  public ReadyPhotoStateContextBuilder(byte[] marker) {
    this.flashMode = Optional.empty();
    this.scaleFactor = Optional.empty();
    this.stops = Optional.empty();
  }
}
