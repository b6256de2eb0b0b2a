/*
 * Tests that SerialExecutor, which wraps a scheduled thread pool, runs its tasks one at a time in
 * the order they were submitted, even when the pool has idle threads. It also checks that a task
 * that throws does not hold back the tasks after it. Each test waits at most five seconds on a
 * CountDownLatch before asserting, then shuts the pool down.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SerialExecutorTest {
  @Test
  public void tasksRunOneAtATimeInTheOrderGivenOnAPoolOfManyThreads() throws Exception {
    // Four threads means that without serialising, tasks 1 to 4 could run at the same time as the
    // sleeping task 0.
    ScheduledExecutorService pool = Executors.newScheduledThreadPool(4);
    SerialExecutor serial = new SerialExecutor(pool);
    // Tasks may run on different pool threads, so the list is synchronized.
    List<Integer> order = Collections.synchronizedList(new ArrayList<>());
    CountDownLatch done = new CountDownLatch(5);
    for (int i = 0; i < 5; i++) {
      int n = i;
      serial.execute(() -> {
        if (n == 0) {
          // The first task is the slowest: on the pool's other threads the later ones would finish first.
          try {
            Thread.sleep(100);
          } catch (InterruptedException e) {
            throw new AssertionError(e);
          }
        }
        order.add(n);
        done.countDown();
      });
    }
    // await returns false on timeout, so a stuck executor fails the test instead of hanging it.
    assertTrue(done.await(5, TimeUnit.SECONDS));
    assertEquals(Arrays.asList(0, 1, 2, 3, 4), order);
    pool.shutdown();
  }

  @Test
  public void aTaskThatThrowsDoesNotStopTheTasksAfterIt() throws Exception {
    // With a single thread, the second task runs only if the executor carries on after the first
    // task throws.
    ScheduledExecutorService pool = Executors.newScheduledThreadPool(1);
    SerialExecutor serial = new SerialExecutor(pool);
    CountDownLatch done = new CountDownLatch(1);
    serial.execute(() -> {
      throw new IllegalStateException("The task failed.");
    });
    // The latch reaches zero only when this second task has run.
    serial.execute(done::countDown);
    assertTrue(done.await(5, TimeUnit.SECONDS));
    pool.shutdown();
  }
}
