/*
 * Queued task that stores or overwrites a shot's percent, already range-checked by setProgress,
 * then notifies subscribers under shotUuid with CompletedFuture.NULL.
 */
package unnamed;

public final class SetProgressRunnable implements Runnable {
  public final ProcessingPipelineDataServiceImpl service;
  public final int shotId;
  public final float progressPercent;

  public SetProgressRunnable(ProcessingPipelineDataServiceImpl service, int id, float percent) {
    this.service = service;
    shotId = id;
    progressPercent = percent;
  }

  @Override
  public final void run() {
    service.progressMap.put(shotId, progressPercent);
    service.eventPublisher.notifyChanged(CompletedFuture.NULL, service.shotUuid);
  }
}
