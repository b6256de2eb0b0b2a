package unnamed;

/** Builds a CameraStartResult from its two futures. */
public final class CameraStartResultBuilder {
  private ktv<Void> closeFuture;
  /** The future that the caller of startCamera gets. */
  public ktv<Void> shutdownFuture;

  /** The future of the transition, on which the state machine's next step waits. */
  public void setCloseFuture(ktv<Void> closeFuture) {
    this.closeFuture = closeFuture;
  }

  public CameraStartResult build() {
    return new CameraStartResult(closeFuture, shutdownFuture);
  }
}
