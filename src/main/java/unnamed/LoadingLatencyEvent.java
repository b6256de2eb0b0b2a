package unnamed;

/** Tells how long the lens core took to load, in milliseconds. */
public final class LoadingLatencyEvent {
  public final long latencyMillis;

  public LoadingLatencyEvent(long latencyMillis) {
    this.latencyMillis = latencyMillis;
  }
}
