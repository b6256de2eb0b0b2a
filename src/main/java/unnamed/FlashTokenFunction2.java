/*
 * Maps the Void result of the flash hardware's startPrecapture back to the FlashLockToken it was
 * built with, so the acquire chain completes with that token.
 */
package unnamed;

import java.time.Duration;

public final class FlashTokenFunction2 implements kah {
  public final FlashLockToken token;
  
  public FlashTokenFunction2(final FlashLockToken token) {
    this.token = token;
  }
  
  @Override
  public final Object a(final Object o) {
    final FlashLockToken token = this.token;
    final Void unused = (Void)o;
    final Duration flashOffDelay = ExternalTorchFlashController.flashOffDelay;
    return token;
  }
}
