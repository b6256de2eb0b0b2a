package unnamed;

/** Helper class to keep record of pending media entity's file path and unique ID.  */
public final class PendingMediaRecord {
  /**
   * Both fields start null until assigned.
   */
  public Long mediaId;
  public String path;
}
