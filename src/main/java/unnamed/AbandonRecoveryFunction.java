/*
 * Handles the end of a failed recovery chain. The new exception is attached to the stored first
 * failure as suppressed. If the camera state is already closed, that failure goes straight to
 * kug.o wrapped in a CameraException2. Otherwise the camera state is closed, a
 * CameraClosedNotifier is attached to the close result on the callback executor, and
 * RecoveryCallback handlers are chained onto it.
 */
package unnamed;

/** If recovery fails, closes the camera and returns a combined error. */
public final class AbandonRecoveryFunction implements kri {
  public final CameraDisconnectionStrategies strategy;
  public final Throwable originalFailure;

  public AbandonRecoveryFunction(CameraDisconnectionStrategies strategy, Throwable originalFailure) {
    this.strategy = strategy;
    this.originalFailure = originalFailure;
  }

  @Override
  public final ktv a(Object exceptionObject) {
    CameraDisconnectionStrategies strategy = this.strategy;
    Throwable originalFailure = this.originalFailure;
    Throwable e = (Throwable) exceptionObject;
    // This changes the shared Throwable in place, so the error reported on either path carries
    // both exceptions.
    originalFailure.addSuppressed(e);
    ktv future;
    if (!strategy.cameraState.isOpen()) {
      future = kug.o(new CameraException2(originalFailure));
    } else {
      LogHelper.log(
          CameraDisconnectionStrategies.LOGGER.d(),
          "Closing the camera.",
          "com/google/android/apps/cameralite/camerastack/cameramanagers/impl/CameraDisconnectionStrategies",
          "abandonCameraRecovery",
          '\u012d',
          "CameraDisconnectionStrategies.java");
      // The closed notification is attached before the RecoveryCallback chain is built, and both
      // run on strategy.callbackExecutor.
      ktv<Void> close = strategy.cameraState.close();
      close.br(
          TracePropagation.propagateRunnable(new CameraClosedNotifier(strategy)),
          strategy.callbackExecutor);
      RecoveryCallback r = new RecoveryCallback(originalFailure, (char[]) null);
      // Two RecoveryCallback instances wrap the same originalFailure, one built through the char[]
      // overload, and are passed with close to transformWithFallback.
      future = FutureUtils.transformWithFallback(new RecoveryCallback(originalFailure), close, r)
          .transform(strategy.callbackExecutor);
    }
    return future;
  }
}
