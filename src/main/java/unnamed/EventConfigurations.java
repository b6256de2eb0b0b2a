package unnamed;

/** Event configurations: whether events are recorded, and their options. */
public final class EventConfigurations {
  public final int enablement;
  public final Object options;

  public EventConfigurations(int enablement, Object options) {
    this.enablement = enablement;
    this.options = options;
  }
}
