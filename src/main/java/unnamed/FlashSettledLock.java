/*
 * Second step of a 3A lock, run on the current flash mode. With FLASH_OFF it returns kts.a without
 * touching the torch. Otherwise it obtains a token from the torch controller's getEndResults, runs
 * CaptureLockFunction on the lightweight executor, and maps the outcome through
 * CameraStackFunctions.BYTE_ARRAY_1D_TRANSFORM.
 */
package unnamed;

public final class FlashSettledLock implements kri {
  public final HardwareCam3AController controller;
  public final LockRequest lockCallback;
  
  public FlashSettledLock(final HardwareCam3AController controller, final LockRequest lockCallback) {
    this.controller = controller;
    this.lockCallback = lockCallback;
  }
  
  @Override
  public final ktv a(final Object o) {
    final HardwareCam3AController controller = this.controller;
    final LockRequest lockCallback = this.lockCallback;
    final FlashMode flashMode = (FlashMode) o;
    if (FlashMode.FLASH_OFF.equals(flashMode)) {
      return kts.a;
    }
    return FutureChain.from(controller.torchController.getEndResults()).transformAsync(new CaptureLockFunction(controller, lockCallback), controller.lightweightExecutor).toFuture().transform(CameraStackFunctions.BYTE_ARRAY_1D_TRANSFORM, kso.INSTANCE);
  }
}
