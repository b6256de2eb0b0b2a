/*
 * Close listener that releases the hardware lock held by one camera instance and then closes that
 * instance's lifetime.
 */
package unnamed;

import java.util.UUID;

public final class HardwareUnlockCloseListener implements CameraCloseListener {
  public final CameraHardwareInitializer hardwareInitializer;
  public final UUID cameraInstanceId;
  public final InstanceLifetime cameraInstanceLifetime;

  public HardwareUnlockCloseListener(CameraHardwareInitializer hardwareInitializer, UUID cameraInstanceId, InstanceLifetime cameraInstanceLifetime) {
    this.hardwareInitializer = hardwareInitializer;
    this.cameraInstanceId = cameraInstanceId;
    this.cameraInstanceLifetime = cameraInstanceLifetime;
  }

  @Override
  public void onClose() {
    try {
      hardwareInitializer.lockManager.unlock(cameraInstanceId);
    } catch (IllegalStateException e) {
      // An IllegalStateException from unlock is only logged, so closing goes on.
      CameraHardwareInitializer.logger.atWarning().withCause(e).withInjectedLogSite(
          "com/google/android/apps/cameralite/camerastack/initializers/impl/CameraHardwareInitializerImpl",
          "lambda$startCamera$4", 378, "CameraHardwareInitializerImpl.java").log("");
    } finally {
      // In finally so the lifetime is closed whether or not the unlock succeeded.
      cameraInstanceLifetime.close();
    }
  }
}
