/*
 * kri function with two modes chosen by the constructor. Mode 0 casts its input to Exception and
 * returns strategy.recoverCamera for it. Mode 1, from the byte[] constructor, passes a non-null
 * input to kug.p and turns a null input into a NullPointerException given to
 * possiblyHandleCameraDisconnectionException.
 */
package unnamed;

public final class RecoverCameraFunction implements kri {
  public final CameraDisconnectionStrategies strategy;
  private int mode;

  public RecoverCameraFunction(CameraDisconnectionStrategies strategy) {
    this.strategy = strategy;
  }

  public RecoverCameraFunction(CameraDisconnectionStrategies strategy, byte[] bs) {
    mode = 1;
    this.strategy = strategy;
  }

  @Override
  public final ktv a(Object input) {
    switch (mode) {
      case 0:
        return this.strategy.recoverCamera((Exception) input);
      default:
        {
          CameraDisconnectionStrategies strategy = this.strategy;
          ktv future;
          if (input == null) {
            future = strategy.possiblyHandleCameraDisconnectionException(
                new NullPointerException("Null response from input future."));
          } else {
            future = kug.p(input);
          }
          return future;
        }
    }
  }
}
