/*
 * Builds a scheduled pool of pool.size core threads, made by pool.threadFactory and then named,
 * prioritised and marked daemon, and returns it through listeningDecorator.
 */
package unnamed;

import android.os.Process;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Builds a pool as ExecutorFactories describes it, as a listening executor. */
public final class ExecutorUtils {

  private ExecutorUtils() {}

  public static ListeningExecutor decorate(ExecutorFactories pool) {
    // Counts from 1, so a pool named "io" gets threads io-1, io-2 and so on.
    AtomicLong count = new AtomicLong(1);
    ThreadFactory factory = runnable -> {
      Thread thread = pool.threadFactory.newThread(() -> {
        // Runs on the new thread, since setThreadPriority changes the calling thread's priority.
        Process.setThreadPriority(pool.priority);
        runnable.run();
      });
      if (pool.name != null) {
        thread.setName(pool.name + "-" + count.getAndIncrement());
      }
      thread.setDaemon(pool.daemon);
      return thread;
    };
    return ExecutorHelper.listeningDecorator(new ScheduledThreadPoolExecutor(pool.size, factory));
  }
}
