/*
 * Checks SynchronizationContext on three points. A task queued while another runs waits until that
 * one returns. A throwing task goes to the handler without stopping later tasks. A scheduled task
 * runs inside the context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public final class SynchronizationContextTest {

  @Test
  public void runsTasksInOrderWithoutReentryAndHandsFailuresToTheHandler() {
    List<Object> log = new ArrayList<>();
    // The handler logs the failure's message, so it appears in order with the other entries.
    SynchronizationContext context = new SynchronizationContext((thread, error) -> log.add(error.getMessage()));

    context.execute(() -> {
      log.add("outer start");
      // This task is queued and runs only after "outer end".
      context.execute(() -> log.add("nested"));
      log.add("outer end");
    });
    context.execute(() -> {
      throw new IllegalStateException("boom");
    });
    context.execute(() -> log.add("after failure"));

    assertEquals(List.of("outer start", "outer end", "nested", "boom", "after failure"), log);
  }

  @Test
  public void scheduledTaskRunsInTheContext() throws Exception {
    SynchronizationContext context = new SynchronizationContext((thread, error) -> {});
    ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    CountDownLatch ran = new CountDownLatch(1);
    // A one-element array lets the lambda write a result that the test can read.
    boolean[] inContext = new boolean[1];
    try {
      context.schedule(() -> {
        // The flag below is set only if checkCurrent returns.
        context.checkCurrent();
        inContext[0] = true;
        ran.countDown();
      }, 10, TimeUnit.MILLISECONDS, scheduler);
      // The test waits up to 5 s for the task to run.
      assertTrue(ran.await(5, TimeUnit.SECONDS));
      assertTrue(inContext[0]);
    } finally {
      // shutdownNow stops the scheduler thread even if an assertion fails.
      scheduler.shutdownNow();
    }
  }
}
