/*
 * Factory that creates a typed camera manager from a session, lifecycle config and internal camera
 * config.
 */
package unnamed;

public interface CameraManagerBuilder<T extends CameraManager2> {
  CameraManager4<T> createCameraManager(CameraSession session, LifecycleManagement config, CameraInternalConfig initData);
}
