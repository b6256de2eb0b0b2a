/*
 * Reads the controller's current flash mode inside a sequentialExecutor task, after the closed
 * check, instead of reading the field directly from the caller.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class GetFlashModeCallable implements Callable {
  public final ExternalTorchFlashController controller;
  
  public GetFlashModeCallable(final ExternalTorchFlashController controller) {
    this.controller = controller;
  }
  
  @Override
  public final Object call() {
    final ExternalTorchFlashController controller = this.controller;
    kbg.q(!controller.closed, "ExternalTorchFlashController is closed.");
    return controller.mode;
  }
}
