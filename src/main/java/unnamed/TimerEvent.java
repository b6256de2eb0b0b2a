package unnamed;

/** One timed event: its name and how long it took, in milliseconds. */
public final class TimerEvent {
  public final String name;
  public final long durationMs;

  public TimerEvent(String name, long durationMs) {
    this.name = name;
    this.durationMs = durationMs;
  }
}
