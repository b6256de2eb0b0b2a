/*
 * Checks that FutureHolder2.cancel, called on another thread, blocks on the holder's lock while
 * the main thread holds it. Once released, it returns the future stored by setFuture under that
 * lock.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

public final class FutureHolder2Test {

  @Test
  public void cancelWaitsForAFutureBeingStoredUnderTheLock() throws InterruptedException {
    Object lock = new Object();
    FutureHolder2 holder = new FutureHolder2(lock);
    Future<?> scheduled = new FutureTask<>(() -> null);
    AtomicReference<Future<?>> cancelled = new AtomicReference<>();
    Thread canceller = new Thread(() -> cancelled.set(holder.cancel()));
    synchronized (lock) {
      canceller.start();
      // Spin until the canceller is blocked on the lock or has ended, so setFuture runs only after
      // cancel has begun.
      while (canceller.getState() != Thread.State.BLOCKED && canceller.getState() != Thread.State.TERMINATED) {
        Thread.yield();
      }
      holder.setFuture(scheduled);
    }
    canceller.join();

    assertSame(scheduled, cancelled.get());
  }
}
