package unnamed;

/** A piece of background sync: its name, the handler that does the work, and when it runs. */
public final class Synclet {
  public final SyncletName name;
  public final Object handler;
  public final Schedule schedule;

  Synclet(SyncletName name, Object handler, Schedule schedule) {
    this.name = name;
    this.handler = handler;
    this.schedule = schedule;
  }

  public static SyncletBuilder builder() {
    return new SyncletBuilder();
  }
}
