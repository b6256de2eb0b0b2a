/*
 * Continues a 3A lock once the torch controller has produced a capture token. It picks a
 * trigger-mode source, then chains a StrategyDispatcher on the metering config's executor, passing
 * the lock callback, camera characteristics and background executor so the lock strategy runs with
 * the controller's state.
 */
package unnamed;

public final class CaptureLockFunction implements kru {
  public final HardwareCam3AController controller;
  public final LockRequest lockCallback;
  
  public CaptureLockFunction(final HardwareCam3AController controller, final LockRequest lockCallback) {
    this.controller = controller;
    this.lockCallback = lockCallback;
  }
  
  @Override
  public final ksh a(final ksd transformContext, final Object o) {
    final HardwareCam3AController controller = this.controller;
    final LockRequest lockCallback = this.lockCallback;
    final Capture3aResult token = (Capture3aResult) o;
    final FlashConfig meteringConfig = controller.meteringConfig;
    final CameraCharacteristics2 characteristics = controller.characteristics;
    final ktz backgroundExecutor = controller.backgroundExecutor;
    ktv source;
    // With isDev set, the trigger mode is derived asynchronously from the current capture
    // settings; otherwise the config's fixed triggerMode is used.
    if (meteringConfig.isDev) {
      source = CloseableFactory.transform(meteringConfig.settings.getCaptureSettings(), new TriggerModeFunction(meteringConfig), meteringConfig.executor);
    }
    else {
      source = kug.p(meteringConfig.triggerMode);
    }
    return ksh.f(CloseableFactory.transformAsync(source, new StrategyDispatcher(meteringConfig, lockCallback, characteristics, (ListeningExecutor) backgroundExecutor), meteringConfig.executor));
  }
}
