/*
 * Queued task that drops a shot's progress entry and notifies shotUuid subscribers; an unknown id
 * removes nothing but still notifies.
 */
package unnamed;

public final class RemoveProgressRunnable implements Runnable {
  public final ProcessingPipelineDataServiceImpl service;
  public final int shotId;

  public RemoveProgressRunnable(ProcessingPipelineDataServiceImpl service, int id) {
    this.service = service;
    shotId = id;
  }

  @Override
  public final void run() {
    service.progressMap.remove(shotId);
    service.eventPublisher.notifyChanged(CompletedFuture.NULL, service.shotUuid);
  }
}
