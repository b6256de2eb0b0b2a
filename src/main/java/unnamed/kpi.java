package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** The scheduler of a retrier that is given none: one daemon thread of its own. */
public final class kpi {
  public static final ScheduledExecutorService a = Executors.newSingleThreadScheduledExecutor(runnable -> {
    Thread thread = new Thread(runnable, "Retrier");
    thread.setDaemon(true);
    return thread;
  });

  private kpi() {}
}
