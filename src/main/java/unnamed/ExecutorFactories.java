package unnamed;

import java.util.concurrent.ThreadFactory;

/** A pool to be built: its size and thread factory, and the name, priority and daemon state of its threads. */
public final class ExecutorFactories {
  public final int size;
  public final ThreadFactory threadFactory;
  public String name;
  public int priority = android.os.Process.THREAD_PRIORITY_DEFAULT;
  public boolean daemon;

  private ExecutorFactories(int size, ThreadFactory threadFactory) {
    this.size = size;
    this.threadFactory = threadFactory;
  }

  public static ExecutorFactories newPool(int size, ThreadFactory threadFactory) {
    return new ExecutorFactories(size, threadFactory);
  }
}
