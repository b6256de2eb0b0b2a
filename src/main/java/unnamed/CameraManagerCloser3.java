/*
 * Adapts a VideoCameraManagerImpl to Closeable2 so a camera lifetime can close it. The close
 * result is passed to FailureLogger2 with a message rather than thrown.
 */
package unnamed;

public final class CameraManagerCloser3 implements Closeable2 {
  public final VideoCameraManagerImpl cameraManager;

  public CameraManagerCloser3(VideoCameraManagerImpl cameraManager) {
    this.cameraManager = cameraManager;
  }

  @Override
  public void close() {
    FailureLogger2.logFailure(cameraManager.close(), "Closing the camera manager as part of the lifetime failed.");
  }
}
