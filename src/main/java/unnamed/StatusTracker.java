package unnamed;

/**
 * The lens loading status that StatusReplacer treats as still pending for a request, and replaces
 * with COMPLETED.
 */
public final class StatusTracker {
  public final TaskState pendingStatus;

  public StatusTracker(TaskState pendingStatus) {
    this.pendingStatus = pendingStatus;
  }
}
