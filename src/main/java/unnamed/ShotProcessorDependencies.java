/*
 * Bundles the Provider6 instances for the media store listener, camera facing policy, listening
 * executor, pipeline data service and trace wrapper that shot processing draws on.
 */
package unnamed;

/** Collection of {@code Provider6} instances for shot processing. */
public final class ShotProcessorDependencies {

  public final Provider6<CameraEventListener> mediaFileProvider;

  public final Provider6<CameraFacingPolicy> eventBusProvider;
  public final Provider6<ListeningExecutor> executorProvider;
  public final Provider6<ProcessingPipelineDataService> pipelineDataServiceProvider;
  public final Provider6<TraceWrapper> processingProvider;

  /**
   * Parameter order differs from field order: eventBusProvider comes first, then
   * mediaFileProvider, so callers must pass them that way.
   */
  public ShotProcessorDependencies(
      Provider6<CameraFacingPolicy> eventBusProvider,
      Provider6<CameraEventListener> mediaFileProvider,
      Provider6<ListeningExecutor> executorProvider,
      Provider6<ProcessingPipelineDataService> pipelineDataServiceProvider,
      Provider6<TraceWrapper> processingProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mediaFileProvider = mediaFileProvider;
    this.executorProvider = executorProvider;
    this.pipelineDataServiceProvider = pipelineDataServiceProvider;
    this.processingProvider = processingProvider;
  }

}
