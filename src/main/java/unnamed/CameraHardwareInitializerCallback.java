/*
 * Failure handler for one camera instance's start chain. On failure it reads the lock manager's
 * state. State 1 is only logged, as the initializer stopping before the lock was acquired. Any
 * other state closes the instance lifetime, then tries to mark the lock in use for this UUID and
 * release it. If the lock manager throws while doing this, that error is logged with the original
 * failure attached. Success releases nothing.
 */
package unnamed;

import java.util.UUID;

final class CameraHardwareInitializerCallback implements FutureCallback {
  final CameraHardwareInitializer hardwareInitializer;
  final UUID cameraInstanceId;
  final InstanceLifetime cameraInstanceLifetime;

  public CameraHardwareInitializerCallback(CameraHardwareInitializer hardwareInitializer, UUID cameraInstanceId, InstanceLifetime cameraInstanceLifetime) {
    this.hardwareInitializer = hardwareInitializer;
    this.cameraInstanceId = cameraInstanceId;
    this.cameraInstanceLifetime = cameraInstanceLifetime;
  }

  @Override
  public void onFailure(Throwable error) {
    int lockState = hardwareInitializer.lockManager.getState();
    if (lockState == 0) {
      throw null;
    }
    if (lockState == 1) {
      LogHelper.logWithArgAndCause(CameraHardwareInitializer.logger.atInfo(),
          "Camera hardware initializer stopped before the lock was acquired by UUID %s.",
          LogArgs.of(cameraInstanceId),
          "com/google/android/apps/cameralite/camerastack/initializers/impl/CameraHardwareInitializerImpl$1",
          "onFailure", '\u01ac', "CameraHardwareInitializerImpl.java", error);
      return;
    }
    // The lifetime is closed before the lock is touched, so it is closed even when the lock calls
    // below throw.
    cameraInstanceLifetime.close();
    try {
      // True means this call marked the lock for the UUID, so it releases it here. False means the
      // lock was already marked as bound; no unlock is done, and the log only notes that one was
      // started.
      if (hardwareInitializer.lockManager.markInUse(cameraInstanceId)) {
        hardwareInitializer.lockManager.unlock(cameraInstanceId);
        LogHelper.logWithArgAndCause(CameraHardwareInitializer.logger.atWarning(),
            "Camera hardware initializer unlocked due to error by UUID %s.",
            LogArgs.of(cameraInstanceId),
            "com/google/android/apps/cameralite/camerastack/initializers/impl/CameraHardwareInitializerImpl$1",
            "onFailure", '\u01b9', "CameraHardwareInitializerImpl.java", error);
      } else {
        LogHelper.logWithArgAndCause(CameraHardwareInitializer.logger.atWarning(),
            "Camera hardware initializer unlock initiated due to error by UUID %s.",
            LogArgs.of(cameraInstanceId),
            "com/google/android/apps/cameralite/camerastack/initializers/impl/CameraHardwareInitializerImpl$1",
            "onFailure", '\u01bf', "CameraHardwareInitializerImpl.java", error);
      }
    } catch (IllegalArgumentException | IllegalStateException e) {
      // The lock manager's exception is the one logged, with the pipeline error added as
      // suppressed so both causes show in one trace.
      RuntimeException e2 = e;
      e2.addSuppressed(error);
      LogHelper.logWithCause(CameraHardwareInitializer.logger.atWarning(),
          "Camera hardware initializer not unlocked as the camera hardware " +
              "currently belongs to another instance.",
          "com/google/android/apps/cameralite/camerastack/initializers/impl/CameraHardwareInitializerImpl$1",
          "onFailure", '\u01c5', "CameraHardwareInitializerImpl.java", e2);
    }
  }

  /**
   * Nothing is released or logged when the chain succeeds.
   */
  @Override
  public void onSuccess(Object result) {
  }
}
