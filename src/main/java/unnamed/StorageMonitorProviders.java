/*
 * Groups the providers for the storage probe and background executor that a StorageMonitor needs;
 * its recorder and callback are passed to its constructor separately.
 */
package unnamed;

/** Providers of the dependencies of {@link StorageMonitor}. */
public final class StorageMonitorProviders {
  public final Provider6<EstimateProvider> storageProbeProvider;
  public final Provider6<ListeningExecutor> backgroundExecutorProvider;

  public StorageMonitorProviders(
      Provider6<EstimateProvider> storageProbeProvider,
      Provider6<ListeningExecutor> backgroundExecutorProvider)
  {
    this.storageProbeProvider = storageProbeProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }
}
