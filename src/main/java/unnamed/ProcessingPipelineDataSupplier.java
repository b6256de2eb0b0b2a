/*
 * Progress data source: each get() submits a ProgressSnapshotCallable to the service's sequential
 * executor, so the snapshot follows any queued set or remove tasks, and wraps the future as a
 * DataResult.
 */
package unnamed;

public final class ProcessingPipelineDataSupplier implements Provider2 {
  public final ProcessingPipelineDataServiceImpl service;

  public ProcessingPipelineDataSupplier(ProcessingPipelineDataServiceImpl service) {
    this.service = service;
  }

  @Override
  public final DataResult get() {
    ProcessingPipelineDataServiceImpl service = this.service;
    return DataResult.of(
        CameraCapabilities.from(
            CloseableFactory.submit(
                new ProgressSnapshotCallable(service),
                service.executor)));
  }
}
