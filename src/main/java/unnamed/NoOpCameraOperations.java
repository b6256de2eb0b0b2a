package unnamed;

/** Implements all default noop operations for the triggerControl interface. */
final class NoOpCameraOperations implements TriggerControl {
  public NoOpCameraOperations() {}

  @Override
  public final ListenableFuture2<Void> startPrecapture() {
    // Do Nothing.
    return CompletedFuture.VOID;
  }

  @Override
  public final ListenableFuture2<Void> cancelPrecapture() {
    // Do Nothing.
    return CompletedFuture.VOID;
  }
}
