package unnamed;

// Data service to store processing pipeline statuses.
public interface ProcessingPipelineDataService {
  // Sets the new capture status and updates the PostviewLogProto.
  ListenableFuture2<PostviewLogProto> upsertStatus(CaptureStatus status);
  // Removes and sets the progress of a shot.
  void removeProgress(int shotId);
  /**
   * Progress percent runs from 0 to 100, matching ShotProcessor2.PROGRESS_MAX.
   */
  void setProgress(int shotId, float progressPercent);
}
