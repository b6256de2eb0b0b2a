package unnamed;

/** The values of a Synclet; the name, handler and schedule are required. */
public final class SyncletBuilder {
  public SyncletName name;
  public Schedule schedule;
  private Object handler;

  public void setHandler(Object handler) {
    this.handler = handler;
  }

  public Synclet build() {
    if (name == null || handler == null || schedule == null) {
      throw new IllegalStateException("A synclet needs a name, a handler and a schedule");
    }
    return new Synclet(name, handler, schedule);
  }
}
