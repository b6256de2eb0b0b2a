/*
 * Checks that ContextScheduledExecutor runs each scheduled task with its sink as the last entry of
 * the running thread's queue in TaskQueueHolder. A task wrapped in ContextRunnable sees its own
 * sink instead, and the queue is empty again once tasks finish. All tasks go to one single-thread
 * pool, so every lookup reads the same thread's queue.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class ContextScheduledExecutorTest {
  private static ItemSink currentSink() {
    // The current sink is the last entry of the queue kept under this thread's id.
    return (ItemSink) TaskQueueHolder.holder.entries.get(Thread.currentThread().getId()).value.peekLast();
  }

  @Test
  public void tasksRunUnderTheExecutorsSinkAndAWrappedTaskKeepsItsOwn() throws Exception {
    ScheduledExecutorService pool = Executors.newSingleThreadScheduledExecutor();
    ItemSink executorSink = new ItemSink("executor", Collections.emptyList(), Collections.emptySet());
    ItemSink taskSink = new ItemSink("task", Collections.emptyList(), Collections.emptySet());
    ContextScheduledExecutor executor = new ContextScheduledExecutor(pool, executorSink);
    AtomicReference<ItemSink> plain = new AtomicReference<>();
    AtomicReference<ItemSink> wrapped = new AtomicReference<>();

    executor.schedule(() -> plain.set(currentSink()), 0, TimeUnit.MILLISECONDS).get();
    // A ContextRunnable's sink wins over the executor's, so the task sees taskSink.
    executor.schedule(new ContextRunnable(() -> wrapped.set(currentSink()), taskSink), 0, TimeUnit.MILLISECONDS).get();
    assertSame(executorSink, plain.get());
    assertSame(taskSink, wrapped.get());
    // A plain task scheduled after the wrapped one sees the executor's sink again, so the wrapped
    // task's sink did not linger.
    assertSame(executorSink, executor.schedule(ContextScheduledExecutorTest::currentSink, 0, TimeUnit.MILLISECONDS).get());
    // Once a task ends, its sink is off the queue again.
    assertTrue(pool.submit(() -> TaskQueueHolder.holder.entries.get(Thread.currentThread().getId()).value.isEmpty()).get());
    pool.shutdown();
  }
}
