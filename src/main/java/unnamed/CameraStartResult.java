package unnamed;

/**
 * What a state's startCamera gives: the future of the transition itself, which the state machine
 * waits on before its next step, and the future that the caller of startCamera gets, which
 * completes once the next state is ready.
 */
public final class CameraStartResult {
  public final ktv<Void> transitionFuture;
  public final ktv<Void> resultFuture;

  CameraStartResult(ktv<Void> transitionFuture, ktv<Void> resultFuture) {
    this.transitionFuture = transitionFuture;
    this.resultFuture = resultFuture;
  }

  public static CameraStartResultBuilder builder() {
    return new CameraStartResultBuilder();
  }
}
