package unnamed;

import android.os.StrictMode;
import java.util.concurrent.ThreadFactory;

/** Thread factories of the worker pools. */
public final class ThreadFactories {

  /** Daemon threads of the worker pools' evictors. */
  public static final ThreadFactory DEFAULT =
      new PriorityThreadFactory("RxCachedWorkerPoolEvictor", Thread.NORM_PRIORITY, false);

  private ThreadFactories() {}

  /** Threads that run with the given StrictMode policy. */
  public static ThreadFactory withThreadPolicy(StrictMode.ThreadPolicy policy, ThreadFactory factory) {
    return runnable -> factory.newThread(() -> {
      StrictMode.setThreadPolicy(policy);
      runnable.run();
    });
  }

  /** The pool's threads are named name-1, name-2 and so on. */
  public static ExecutorFactories withName(String name, ExecutorFactories pool) {
    pool.name = name;
    return pool;
  }

  /** The pool's threads run at the android.os.Process priority, as daemons or not. */
  public static ExecutorFactories withPriority(int priority, boolean daemon, ExecutorFactories pool) {
    pool.priority = priority;
    pool.daemon = daemon;
    return pool;
  }

  /** A handler on a new thread of the given name, which quits when the lifetime closes. */
  public static android.os.Handler create(InstanceLifetime lifetime, String name) {
    android.os.HandlerThread thread = new android.os.HandlerThread(name);
    thread.start();
    lifetime.addCloseable(new ThreadCallback(thread));
    return new android.os.Handler(thread.getLooper());
  }

  /** Threads that all carry the given name. */
  public static ThreadFactory namedFactory(String name) {
    return runnable -> new Thread(runnable, name);
  }
}
