/*
 * Stop step for ExternalTorchFlashController, run on its sequential executor. It sets closed, then
 * calls tokens.d(), and cancels precapture on the flash hardware under a 20 ms FlashOff timer only
 * if the FLASH_ON check made beforehand was true.
 */
package unnamed;

public final class FlashOffTask implements krh {
  public final ExternalTorchFlashController controller;
  
  public FlashOffTask(final ExternalTorchFlashController controller) {
    this.controller = controller;
  }
  
  @Override
  public final ktv a() {
    final ExternalTorchFlashController controller = this.controller;
    controller.closed = true;
    // Must run before tokens.d(), so the check sees the tokens as they stood when stop was
    // requested.
    final boolean e = controller.tokens.e(FlashMode.FLASH_ON);
    controller.tokens.d();
    ktv result;
    if (e) {
      final TimerWrapper timer = ErrorTranslator.startTimer("FlashOff", ExternalTorchFlashController.flashOffDelay);
      try {
        result = controller.flashHardware.cancelPrecapture();
        timer.attachTo(result);
      } catch (Throwable t) {
        try {
          timer.close();
        } catch (Throwable suppressed) {
          t.addSuppressed(suppressed);
        }
        throw t;
      }
      timer.close();
    } else {
      result = kts.a;
    }
    return result;
  }
}
