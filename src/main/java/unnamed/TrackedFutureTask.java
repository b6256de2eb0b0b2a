/*
 * Callable that runs the wrapped Runnable on the calling thread and returns null. runner names
 * that thread while it runs, and the finally block sets DONE and clears runner even when run
 * throws.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TrackedFutureTask extends CancellableFuture implements Callable {

  public TrackedFutureTask(Runnable runnable) {
    super(runnable);
  }

  @Override
  public Object call() {
    runner = Thread.currentThread();
    try {
      runnable.run();
    } finally {
      lazySet(DONE);
      runner = null;
    }
    return null;
  }
}
