package unnamed;

import java.util.concurrent.ThreadFactory;

/** Thread factories of the worker pools. */
public final class ThreadFactories {

  /** Daemon threads of the worker pools' evictors. */
  public static final ThreadFactory DEFAULT =
      new PriorityThreadFactory("RxCachedWorkerPoolEvictor", Thread.NORM_PRIORITY, false);

  private ThreadFactories() {}

  /** Threads that all carry the given name. */
  public static ThreadFactory namedFactory(String name) {
    return runnable -> new Thread(runnable, name);
  }
}
