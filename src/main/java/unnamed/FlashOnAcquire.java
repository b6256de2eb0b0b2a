/*
 * Grant step run on the controller's sequential executor. It builds a FlashLockToken for the
 * current mode, hands its close to the chain's context on executor, and stores it in tokens under
 * that mode. Precapture starts only for a FLASH_ON token when the FLASH_ON check made before
 * storing was false. The result completes with the token after startPrecapture finishes, or at
 * once in every other case.
 */
package unnamed;

import java.io.Closeable;

public final class FlashOnAcquire implements kru {
  public final ExternalTorchFlashController controller;
  
  public FlashOnAcquire(final ExternalTorchFlashController controller) {
    this.controller = controller;
  }
  
  @Override
  public final ksh a(final ksd transformContext, final Object o) {
    final ExternalTorchFlashController controller = this.controller;
    kbg.q(!controller.closed, "ExternalTorchFlashController is closed.");
    final FlashLockToken flashLockToken = new FlashLockToken(controller, controller.mode);
    transformContext.a((Closeable)flashLockToken::close, controller.executor);
    // Evaluated before tokens.p stores the new token, so it reflects only earlier holders.
    final boolean noFlashOnTokens = !controller.tokens.e(FlashMode.FLASH_ON);
    controller.tokens.p(controller.mode, flashLockToken);
    ksh result;
    if (controller.mode == FlashMode.FLASH_ON && noFlashOnTokens) {
      final TimerWrapper timer = ErrorTranslator.startTimer("FlashOn", ExternalTorchFlashController.flashOffDelay);
      try {
        final ktv turnOn = controller.flashHardware.startPrecapture();
        timer.attachTo(turnOn);
        result = ksh.f(CloseableFactory.transform(turnOn, new FlashTokenFunction2(flashLockToken), kso.INSTANCE));
      } catch (Throwable t) {
        try {
          timer.close();
        } catch (Throwable ignored) {}
        throw t;
      }
      timer.close();
    } else {
      result = FutureUtils.immediateValue(flashLockToken);
    }
    return result;
  }
}
