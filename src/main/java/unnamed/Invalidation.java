package unnamed;

/** Where a data source's change came from: the app's own write, or the remote side. */
public enum Invalidation {
  LOCAL_STATE_CHANGE,
  REMOTE_STATE_CHANGE
}
