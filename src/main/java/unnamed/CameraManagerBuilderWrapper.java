/*
 * Adapts a controller factory to the manager-builder interface. createCameraManager passes its
 * three arguments straight to the held CameraControllerBuilder and wraps the resulting controller
 * in a ListenableCameraManagerBuilder.
 */
package unnamed;

import java.util.Objects;

/** Adapts a {@link CameraControllerBuilder} to a {@link CameraManagerBuilder}. */
public final class CameraManagerBuilderWrapper implements CameraManagerBuilder {

  public final CameraControllerBuilder builderFactory;

  public CameraManagerBuilderWrapper(CameraControllerBuilder builderFactory) {
    this.builderFactory = builderFactory;
  }

  @Override
  public CameraManager4 createCameraManager(
      CameraSession cameraComponent, LifecycleManagement cameraConfig, CameraInternalConfig configs) {
    CameraController cameraController =
        builderFactory.createCameraController(cameraComponent, cameraConfig, configs);
    // A null controller fails here with NullPointerException.
    return new ListenableCameraManagerBuilder<>(Objects.requireNonNull(cameraController));
  }
}
