/*
 * Releases one FlashLockToken on the controller's sequential executor. Once the controller is
 * closed it does nothing, because FlashOffTask has already handled the tokens and the hardware.
 * Otherwise the token is passed to tokens.u under its own mode, and a FLASH_ON token cancels
 * precapture under a 20 ms FlashOff timer when the FLASH_ON check made afterwards is false.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class TokenReleaseTask implements krh {
  public final ExternalTorchFlashController controller;
  public final Capture3aResult token;
  
  public TokenReleaseTask(final ExternalTorchFlashController controller, final Capture3aResult token) {
    this.controller = controller;
    this.token = token;
  }
  
  @Override
  public final ktv a() {
    final ExternalTorchFlashController controller = this.controller;
    final Capture3aResult token = this.token;
    ktv result;
    if (!controller.closed) {
      // Only release a token that is still registered.
      final Iterator iterator = ((kcf) controller.tokens).q().values().iterator();
      // Searches every value collection for this exact token; if it is not found, the task ends
      // here without calling the hardware.
      do {
        if (!iterator.hasNext()) {
          return kts.a;
        }
      } while (!((Collection) iterator.next()).contains(token));
      final khm<FlashMode, Capture3aResult> tokens = controller.tokens;
      final FlashLockToken lockToken = (FlashLockToken) token;
      tokens.u(lockToken.mode, token);
      final FlashMode mode = lockToken.mode;
      final FlashMode flashOn = FlashMode.FLASH_ON;
      // Evaluated after tokens.u, so it reflects the holders left once this token is released.
      final boolean noFlashOnTokens = !controller.tokens.e(FlashMode.FLASH_ON);
      if (mode == flashOn && noFlashOnTokens) {
        final TimerWrapper timer = ErrorTranslator.startTimer("FlashOff", ExternalTorchFlashController.flashOffDelay);
        try {
          result = controller.flashHardware.cancelPrecapture();
          timer.attachTo(result);
        } catch (Throwable t) {
          try {
            timer.close();
          } catch (Throwable ignored) {}
          throw t;
        }
        timer.close();
        return result;
      }
      return kts.a;
    }
    result = kts.a;
    return result;
  }
}
