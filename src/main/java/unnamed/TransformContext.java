package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;

/**
 * Handed to each step of a FutureChain: a step registers here what it opens, and the chain closes
 * all of it, each on its own executor, once the chain is done.
 */
public class TransformContext {
  private final Deque<AutoCloseable> closeables = new ArrayDeque<>();
  private final Deque<Executor> executors = new ArrayDeque<>();
  private boolean closed;

  /**
   * Registers the closeable to be closed on the executor when the chain is done, and returns it. One
   * registered after that is closed at once.
   */
  public <C extends AutoCloseable> C eventuallyClose(C closeable, Executor executor) {
    if (closeable == null) {
      return null;
    }
    synchronized (this) {
      if (!closed) {
        closeables.push(closeable);
        executors.push(executor);
        return closeable;
      }
    }
    closeQuietly(closeable, executor);
    return closeable;
  }

  /** Closes all that was registered, the last first; called by the chain when it is done. */
  void closeAll() {
    while (true) {
      AutoCloseable closeable;
      Executor executor;
      synchronized (this) {
        closed = true;
        if (closeables.isEmpty()) {
          return;
        }
        closeable = closeables.pop();
        executor = executors.pop();
      }
      closeQuietly(closeable, executor);
    }
  }

  private static void closeQuietly(AutoCloseable closeable, Executor executor) {
    executor.execute(
        () -> {
          try {
            closeable.close();
          } catch (Exception e) {
            // A failure to close one resource does not keep the others open.
          }
        });
  }
}
