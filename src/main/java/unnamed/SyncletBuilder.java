package unnamed;

import com.google.common.util.concurrent.AsyncCallable;

/** The values of a Synclet; the name, handler and schedule are required. */
public final class SyncletBuilder {
  public SyncletName name;
  public Schedule schedule;
  private AsyncCallable<?> handler;

  public void setHandler(AsyncCallable<?> handler) {
    this.handler = handler;
  }

  public Synclet build() {
    if (name == null || handler == null || schedule == null) {
      throw new IllegalStateException("A synclet needs a name, a handler and a schedule");
    }
    return new Synclet(name, handler, schedule);
  }
}
