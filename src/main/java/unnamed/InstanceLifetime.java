package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The lifetime of one camera instance: closeables added while the instance runs are closed, the
 * last added first, when the lifetime closes. A closeable added after that is closed at once.
 */
public final class InstanceLifetime implements Closeable2 {
  private final Deque<Closeable2> closeables = new ArrayDeque<>();
  private boolean closed;

  public final void addCloseable(Closeable2 closeable) {
    synchronized (this) {
      if (!closed) {
        closeables.push(closeable);
        return;
      }
    }
    closeable.close();
  }

  @Override
  public final void close() {
    while (true) {
      Closeable2 next;
      synchronized (this) {
        closed = true;
        next = closeables.poll();
      }
      if (next == null) {
        return;
      }
      next.close();
    }
  }
}
