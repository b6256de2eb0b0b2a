package unnamed;

/** The name that a recorded span or event is kept under. */
public final class TraceEvent {
  public final String name;

  private TraceEvent(String name) {
    this.name = name;
  }

  public static TraceEvent create(String name) {
    return new TraceEvent(name);
  }
}
