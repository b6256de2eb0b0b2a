package unnamed;

/**
 * Loads the progress of the shots in processing: a copy of the service's progress map by shot id,
 * taken on the service's executor, where the set and remove tasks change it.
 */
public final class PipelineProgressLoader implements Provider2 {
  public final ProcessingPipelineDataServiceImpl service;

  public PipelineProgressLoader(ProcessingPipelineDataServiceImpl service) {
    this.service = service;
  }

  @Override
  public final DataResult get() {
    return DataResult.of(
        CameraCapabilities.wrap(service.executor.submit(() -> kfe.h(service.progressMap))));
  }
}
