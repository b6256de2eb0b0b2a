package unnamed;

import com.google.common.util.concurrent.AsyncCallable;

/** A piece of background sync: its name, the handler that does the work, and when it runs. */
public final class Synclet {
  public final SyncletName name;
  public final AsyncCallable<?> handler;
  public final Schedule schedule;

  Synclet(SyncletName name, AsyncCallable<?> handler, Schedule schedule) {
    this.name = name;
    this.handler = handler;
    this.schedule = schedule;
  }

  public static SyncletBuilder builder() {
    return new SyncletBuilder();
  }
}
