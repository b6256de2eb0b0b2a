package unnamed;

public interface CameraManagerBuilder {
  /**
   * Builds one manager from a session, its lifecycle configuration and internal config.
   */
  CameraManager4
      <?> createCameraManager(CameraSession session, LifecycleManagement config, CameraInternalConfig initData);
}
