/*
 * Transform step that turns the selected camera support entry into a camera manager for one
 * instance. It first marks the hardware lock in use for the instance UUID. It then rebuilds the
 * parameters with the entry's camera and creates the manager through the factory, passing metadata
 * that carries an unlock-on-close listener. It registers a teardown for the manager on the
 * instance lifetime and returns the manager wrapped in LockBoundCameraManager.
 */
package unnamed;

import java.util.UUID;

public final class CameraStartFunction implements Function2 {
  public final CameraHardwareInitializer hardwareInitializer;
  public final UUID cameraInstanceId;
  public final ManagerFactory cameraBuilder;
  public final CameraInitializationParameters parameters;
  public final InstanceLifetime cameraInstanceLifetime;

  public CameraStartFunction(CameraHardwareInitializer hardwareInitializer, UUID cameraInstanceId, ManagerFactory cameraBuilder, CameraInitializationParameters parameters, InstanceLifetime cameraInstanceLifetime) {
    this.hardwareInitializer = hardwareInitializer;
    this.cameraInstanceId = cameraInstanceId;
    this.cameraBuilder = cameraBuilder;
    this.parameters = parameters;
    this.cameraInstanceLifetime = cameraInstanceLifetime;
  }

  @Override
  public Object apply(Object stackInstance) {
    CameraHardwareInitializer hardwareInitializer = this.hardwareInitializer;
    UUID cameraInstanceId = this.cameraInstanceId;
    ManagerFactory cameraBuilder = this.cameraBuilder;
    CameraInitializationParameters parameters = this.parameters;
    InstanceLifetime cameraInstanceLifetime = this.cameraInstanceLifetime;
    CameraSupportEntry cameraSupportEntry = (CameraSupportEntry) stackInstance;
    // getClass() serves as a null check: a null entry throws NullPointerException before the lock
    // is touched.
    cameraSupportEntry.getClass();
    // If the lock is already marked bound, failure handling may already be tearing the stack down,
    // so the step throws to fail the chain rather than build a manager.
    if (!hardwareInitializer.lockManager.markInUse(cameraInstanceId)) {
      LogHelper.log(CameraHardwareInitializer.logger.atWarning(),
          "The lock is already marked as bound. An error may have occurred already that's prompted the immediate teardown of the stack. Cancel remaining work.",
          "com/google/android/apps/cameralite/camerastack/initializers/impl/CameraHardwareInitializerImpl",
          "lambda$startCamera$6", '\u016b', "CameraHardwareInitializerImpl.java");
      throw new IllegalStateException("Lock is already bound.");
    }
    // Copies the caller's parameters and swaps in only the camera. build() checks everything
    // again, including the aspect-ratio match, so a mismatch fails at this point.
    CameraInitializationParametersBuilder builder = parameters.toBuilder();
    builder.setCamera(cameraSupportEntry.getCamera());
    CameraInitializationParameters cameraParameters = builder.build();
    // When the camera closes, this listener unlocks the hardware lock for the UUID and then closes
    // the lifetime.
    HardwareUnlockCloseListener unlockListener = new HardwareUnlockCloseListener(hardwareInitializer, cameraInstanceId, cameraInstanceLifetime);
    CameraManager4<?> cameraManager = cameraBuilder.createManager(cameraParameters, new InitializationMetadata(unlockListener, cameraInstanceId, cameraInstanceLifetime), cameraSupportEntry);
    LogHelper.logWithArg(CameraHardwareInitializer.logger.atInfo(),
        "Successfully built CameraManagerBuilder for UUID %s.", cameraInstanceId,
        "com/google/android/apps/cameralite/camerastack/initializers/impl/CameraHardwareInitializerImpl",
        "lambda$startCamera$6", '\u0184', "CameraHardwareInitializerImpl.java");
    // Ties stopping this manager to the instance lifetime, which both the failure callback and the
    // close listener close.
    cameraInstanceLifetime.addCloseable(new CameraTeardown(cameraManager));
    // The wrapper attaches the initializer's cleanup to every start and stop future of the
    // manager.
    return new LockBoundCameraManager<CameraManager2>(hardwareInitializer, cameraManager, cameraInstanceLifetime,
        cameraInstanceId);
  }
}
