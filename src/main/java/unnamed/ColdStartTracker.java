package unnamed;

/**
 * The cold start of this process: when the process began (coldStartTime) and when the start was
 * registered (startTime), both on the elapsedRealtime clock, and when its first activity was
 * created (0 until then).
 */
public final class ColdStartTracker {
  public static final ColdStartTracker INSTANCE = new ColdStartTracker();

  public volatile long coldStartTime;
  public volatile long startTime;
  public volatile long firstActivityTime;
  public final State state = new State();

  /** Which steps of the tracking have run. */
  public static final class State {
    public volatile boolean initialized;
    public volatile boolean registered;
    /** Set when the main thread first went idle with no activity created: a start in the background. */
    public volatile boolean background;
  }
}
