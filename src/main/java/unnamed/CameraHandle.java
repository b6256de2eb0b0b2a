/*
 * Base interface for camera objects that can report their lifecycle configuration.
 */
package unnamed;

public interface CameraHandle<T extends AutoCloseable> {
  LifecycleManagement getCameraConfig();
}
