/*
 * Token granted by FlashOnAcquire that keeps the flash mode current at its creation. close() hands
 * a TokenReleaseTask to the controller's sequential executor and logs "Closing the token failed."
 * if that future fails.
 */
package unnamed;

final class FlashLockToken implements Capture3aResult {
  final ExternalTorchFlashController controller;
  public final FlashMode mode;
  
  public FlashLockToken(final ExternalTorchFlashController controller, final FlashMode mode) {
    this.controller = controller;
    this.mode = mode;
  }
  
  @Override
  public final void close() {
    final ExternalTorchFlashController controller = this.controller;
    FailureLogger2.logOnFailure(AsyncCalls.submitAsync(new TokenReleaseTask(controller, this), controller.sequentialExecutor), "Closing the token failed.");
  }
}
