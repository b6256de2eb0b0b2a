/*
 * The same two modes as RecoverCameraFunction, but as a kru that ignores its transform context.
 * Mode 0 wraps recoverCamera's result with ksh.f. Mode 1 wraps a non-null input with
 * FutureUtils.immediateValue and sends a null one, as a NullPointerException, through
 * possiblyHandleCameraDisconnectionException.
 */
package unnamed;

public final class RecoverCameraTransform implements kru {
  public final CameraDisconnectionStrategies strategy;
  private int mode;

  public RecoverCameraTransform(CameraDisconnectionStrategies strategy) {
    this.strategy = strategy;
  }

  public RecoverCameraTransform(CameraDisconnectionStrategies strategy, byte[] bs) {
    mode = 1;
    this.strategy = strategy;
  }

  @Override
  public final ksh a(ksd transformContext, Object input) {
    switch (mode) {
      case 0:
        return ksh.f(this.strategy.recoverCamera((Exception) input));
      default:
        {
          CameraDisconnectionStrategies strategy = this.strategy;
          return input == null
              ? ksh.f(strategy.possiblyHandleCameraDisconnectionException(new NullPointerException(
                  "Null response from input future.")))
              : FutureUtils.immediateValue(input);
        }
    }
  }
}
