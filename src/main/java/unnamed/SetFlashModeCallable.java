/*
 * Changes the controller's flash mode inside a sequentialExecutor task, after the closed and
 * supportedModes checks. The new mode applies only to tokens granted later, because each
 * FlashLockToken keeps the mode it was created with.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SetFlashModeCallable implements Callable {
  public final ExternalTorchFlashController controller;
  public final FlashMode mode;
  
  public SetFlashModeCallable(final ExternalTorchFlashController controller, final FlashMode mode) {
    this.controller = controller;
    this.mode = mode;
  }
  
  @Override
  public final Object call() {
    final ExternalTorchFlashController controller = this.controller;
    final FlashMode mode = this.mode;
    kbg.q(!controller.closed, "ExternalTorchFlashController is closed.");
    kbg.l(ExternalTorchFlashController.supportedModes.contains(mode), "Unsupported flash mode: %s", mode);
    controller.mode = mode;
    return null;
  }
}
