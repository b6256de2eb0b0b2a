/*
 * Async callable that waits for the camera hardware lock on behalf of one instance UUID, bounded
 * by the initializer's shared lockTimeout. It returns the lock manager's future so later steps can
 * chain on it.
 */
package unnamed;

import java.util.UUID;

public final class HardwareLockAcquirer implements AsyncCallable {
  public final CameraHardwareInitializer hardwareInitializer;
  public final UUID cameraInstanceId;

  public HardwareLockAcquirer(CameraHardwareInitializer hardwareInitializer,
      UUID cameraInstanceId) {
    this.hardwareInitializer = hardwareInitializer;
    this.cameraInstanceId = cameraInstanceId;
  }

  @Override
  public ListenableFuture2 call() {
    CameraHardwareInitializer hardwareInitializer = this.hardwareInitializer;
    UUID cameraInstanceId = this.cameraInstanceId;
    return hardwareInitializer.lockManager
        .waitForLock(cameraInstanceId, CameraHardwareInitializer.lockTimeout);
  }
}
