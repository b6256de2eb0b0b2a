/*
 * Closeable that stops one camera manager and passes the stop future to FailureLogger2 with a
 * failure message instead of waiting on it.
 */
package unnamed;

import java.time.Duration;

public final class CameraTeardown implements Closeable2 {
  public final CameraManager4 cameraManager;

  public CameraTeardown(
      CameraManager4 cameraManager) {
    this.cameraManager = cameraManager;
  }

  @Override
  public void close() {
    CameraManager4 cameraManager = this.cameraManager;
    Duration lockTimeout = CameraHardwareInitializer.lockTimeout;
    FailureLogger2.logOnFailure(
        cameraManager.stop(),
        "Camera teardown failed.");
  }
}
