/*
 * Returns kfe.h of the service's progress map; it is run through the service's sequential executor
 * alongside the progress writers.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProgressSnapshotCallable implements Callable {
  public final ProcessingPipelineDataServiceImpl service;

  public ProgressSnapshotCallable(ProcessingPipelineDataServiceImpl service) {
    this.service = service;
  }

  @Override
  public final Object call() {
    return kfe.h(service.progressMap);
  }
}
