/*
 * Maps a TaskState, turning the tracker's pending status into COMPLETED and passing any other
 * state through unchanged.
 */
package unnamed;

/** Replaces pending status with the completed status. */
public final class StatusReplacer<T, R> implements Function4 {
  public final StatusTracker tracker;
  public final LensRequest request;

  public StatusReplacer(StatusTracker tracker, LensRequest request) {
    this.tracker = tracker;
    this.request = request;
  }

  @Override public final Object apply(Object o) {
    TaskState config = (TaskState) o;
    // Compares by identity against the tracker's current pendingStatus, read on each call; if both
    // are null, null also becomes COMPLETED.
    if (config == tracker.pendingStatus) {
      String idText = String.valueOf(request.lensId);
      String previousText = String.valueOf(config);
      config = TaskState.COMPLETED;
      String message = "Replacing status for " + idText + " from " + previousText + "" + config;
    }
    return config;
  }
}
