/*
 * Produces a future DeviceOrientation for a RotationProvider, preferring the value the provider
 * has cached. Stage 0 (one-argument constructor) returns currentOrientation. While that is null,
 * it instead reads the tracker's display orientation on the tracker's uiExecutor. Stage 1 returns
 * lastDisplayOrientation, falling back to the source's getOrientation.
 */
package unnamed;

public final class OrientationFetcher implements AsyncCallable {
  private int stage;
  public final RotationProvider provider;

  public OrientationFetcher(RotationProvider provider) {
    this.provider = provider;
  }

  public OrientationFetcher(RotationProvider provider, byte[] unusedNull) {
    stage = 1;
    this.provider = provider;
  }

  @Override
  public ListenableFuture2 call() {
    ListenableFuture2 future;
    switch (stage) {
      case 0:
        RotationProvider provider = this.provider;
        DeviceOrientation current = provider.currentOrientation;
        if (current == null) {
          RotationSource source = provider.orientationSource;
          DeviceOrientationTracker tracker;
          // The cast requires the provider's source to be a DeviceOrientationTracker; any other
          // RotationSource throws ClassCastException.
          tracker = (DeviceOrientationTracker) source;
          future = Futures2.submitAsync(
                  TracePropagation.propagateAsyncCallable(new OrientationSnapshotFetcher(tracker)), tracker.uiExecutor);
        } else {
          future = Futures2.immediateFuture(current);
        }
        return future;
    }
    RotationProvider provider = this.provider;
    DeviceOrientation lastDisplayOrientation = provider.lastDisplayOrientation;
    // RotationProvider starts this field at CLOCKWISE_0, so the fallback is taken only once it has
    // been set to null.
    if (lastDisplayOrientation == null) {
      future = provider.orientationSource.getOrientation();
    } else {
      future = Futures2.immediateFuture(lastDisplayOrientation);
    }
    return future;
  }
}
