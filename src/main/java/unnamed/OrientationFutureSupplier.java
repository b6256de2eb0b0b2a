/*
 * Each get call builds a fresh chain on the provider's executor and wraps it as CameraCapabilities
 * in a DataResult. Stage 0 fetches the current orientation, stores it with an OrientationUpdater
 * in stage 0, then maps it to the reported orientation with stage 3. Stage 1 fetches the display
 * orientation, stores it as lastDisplayOrientation (stage 1), then reads that back (stage 2).
 */
package unnamed;

public final class OrientationFutureSupplier implements Provider2 {
  public final RotationProvider provider;
  // Selects which of the two orientation chains get() builds.
  private int stage;

  public OrientationFutureSupplier(RotationProvider provider) {
    this.provider = provider;
  }

  public OrientationFutureSupplier(RotationProvider provider, byte[] unusedNull) {
    stage = 1;
    this.provider = provider;
  }

  @Override
  public DataResult get() {
    switch (stage) {
      case 0:
        {
          RotationProvider provider = this.provider;
          // The fetch and both transforms use provider.executor, the same executor on which
          // OrientationUpdateTask writes the provider's orientation fields.
          return DataResult.of(CameraCapabilities.from(FutureChain
              .from(AsyncCalls.callAsync(new OrientationFetcher(provider), provider.executor)
                  .transform(new OrientationUpdater(provider), provider.executor))
              .transform(new OrientationUpdater(provider, (short[]) null), provider.executor)));
        }
      default:
        {
          RotationProvider provider = this.provider;
          // The differently typed null arrays only select OrientationUpdater's stage 1 and stage 2
          // constructors.
          return DataResult.of(CameraCapabilities.from(FutureChain
              .from(AsyncCalls.callAsync(new OrientationFetcher(provider, null), provider.executor)
                  .transform(new OrientationUpdater(provider, (byte[]) null), provider.executor))
              .transform(new OrientationUpdater(provider, (char[]) null), provider.executor)));
        }
    }
  }
}
