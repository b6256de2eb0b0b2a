/*
 * Reset does no work and reports success through an already completed future.
 */
package unnamed;

public final class NoOpCaptureController implements Resettable {
  @Override
  public ListenableFuture<Void> reset() {
    return (ListenableFuture<Void>) CompletedFuture.NULL;
  }
}
