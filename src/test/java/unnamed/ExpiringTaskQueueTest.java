package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public final class ExpiringTaskQueueTest {

  @Test
  public void aReleasedWorkerThreadIsReusedUntilItExpires() {
    // Without a time unit the pool keeps no eviction thread and a released thread expires at once.
    ExpiringTaskQueue pool = new ExpiringTaskQueue(0, null, ThreadFactories.DEFAULT);
    try {
      DisposableWorker first = new DisposableWorker(pool);
      first.dispose();
      DisposableWorker second = new DisposableWorker(pool);
      assertSame(first.task, second.task);

      second.dispose();
      pool.run();
      assertTrue(second.task.isDisposed());
      DisposableWorker third = new DisposableWorker(pool);
      assertNotSame(second.task, third.task);
      third.dispose();
    } finally {
      pool.shutdown();
    }
  }
}
