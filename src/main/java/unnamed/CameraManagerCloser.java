/*
 * Adapts an HdrCameraManager to Closeable2: close starts the manager's asynchronous close and logs
 * if that future fails, without waiting for it.
 */
package unnamed;

public final class CameraManagerCloser implements Closeable2 {
  public final HdrCameraManager cameraManager;

  public CameraManagerCloser(HdrCameraManager cameraManager) {
    this.cameraManager = cameraManager;
  }

  @Override
  public final void close() {
    FutureLogging.logOnFailure(cameraManager.close(), "Closing the camera manager as part of the lifetime failed.");
  }
}
