/*
 * Groups the providers for five OutputManager dependencies: the executor, the config, the
 * broadcaster, the video file store and a destination factory. The constructor only stores them,
 * and the manager's remaining constructor arguments are supplied elsewhere.
 */
package unnamed;

/** Providers of the dependencies of {@link OutputManager}. */
public final class OutputManagerProviders {
  public final Provider6<ListeningExecutor> backgroundExecutorProvider;
  public final Provider6<OutputManagerConfig> managerConfigProvider;
  public final Provider6<NewMediaBroadcaster> broadcasterProvider;
  public final Provider6<ImageSizeEstimator> videoFileStoreProvider;
  /**
   * DefaultCorrections also supplies createRecordingDestination, which is used when wrapping and
   * adopting destinations.
   */
  public final Provider6<DefaultCorrections> destinationFactoryProvider;

  public OutputManagerProviders(
      Provider6<ListeningExecutor> backgroundExecutorProvider,
      Provider6<OutputManagerConfig> managerConfigProvider,
      Provider6<NewMediaBroadcaster> broadcasterProvider,
      Provider6<ImageSizeEstimator> videoFileStoreProvider,
      Provider6<DefaultCorrections> destinationFactoryProvider)
  {
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.managerConfigProvider = managerConfigProvider;
    this.broadcasterProvider = broadcasterProvider;
    this.videoFileStoreProvider = videoFileStoreProvider;
    this.destinationFactoryProvider = destinationFactoryProvider;
  }
}
