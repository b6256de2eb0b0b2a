package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/** The component's scheduler: one thread that runs delayed and periodic work. */
public final class SchedulerThreadPoolExecutor extends ScheduledThreadPoolExecutor {
  public SchedulerThreadPoolExecutor(ThreadFactory threadFactory) {
    super(1, threadFactory);
  }
}
