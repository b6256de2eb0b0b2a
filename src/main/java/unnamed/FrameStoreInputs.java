/*
 * Groups three providers, for the executor, error translator and frame store config, so they can
 * be passed together and resolved when needed.
 */
package unnamed;

public final class FrameStoreInputs {
  public final Provider6<ListeningExecutor> executorProvider;
  public final Provider6<ErrorTranslator> tracerProvider;
  public final Provider6<FrameStoreConfig> configProvider;

  public FrameStoreInputs(
      Provider6<ListeningExecutor> executorProvider,
      Provider6<ErrorTranslator> tracerProvider,
      Provider6<FrameStoreConfig> configProvider) {
    this.executorProvider = executorProvider;
    this.tracerProvider = tracerProvider;
    this.configProvider = configProvider;
  }
}
