package unnamed;

/**
 * Releases a shot once its result is in: later progress reports are only logged (see
 * ShotProgressUpdate), and the shot's progress entry is removed from the data service.
 */
public final class ShotProcessingTask implements Runnable {
  public final ShotProcessor2 shot;

  public ShotProcessingTask(ShotProcessor2 shot, Object unusedMarker) {
    this.shot = shot;
  }

  @Override
  public final void run() {
    shot.captureFinished = true;
    shot.pipelineDataService.removeProgress(shot.shotType);
  }
}
