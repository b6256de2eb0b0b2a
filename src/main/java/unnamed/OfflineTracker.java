package unnamed;

/**
 * Tracks the offline lens queries of the lens screen. Offline queries are not supported in this
 * app: the screen refuses one before it starts the tracker's session, so DEFAULT's session keeps
 * no state.
 */
public final class OfflineTracker {
  public static final OfflineTracker DEFAULT = new OfflineTracker();

  private final Session session = new Session();

  private OfflineTracker() {}

  public final Session getSession() {
    return session;
  }

  /** One offline query's session. */
  public static final class Session {
    public final void start() {}
  }
}
