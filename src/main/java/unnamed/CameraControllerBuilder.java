/*
 * Factory that builds a camera controller from a session, lifecycle config and internal camera
 * config.
 */
package unnamed;

public interface CameraControllerBuilder {
  CameraController
      <?> createCameraController(CameraSession cameraSession, LifecycleManagement cameraInitData,
      CameraInternalConfig cameraFeatures);
}
