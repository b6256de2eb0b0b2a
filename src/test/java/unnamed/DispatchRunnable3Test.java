/*
 * Checks that running the task only queues the wrapped runnable on the executor; the runs counter
 * changes only when the test runs the queued runnable itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class DispatchRunnable3Test {

  @Test
  public void runHandsTheRunnableToTheExecutor() {
    List<Runnable> queued = new ArrayList<>();
    Executor2 executor = queued::add;
    // A one-element array lets the lambda increment a count that the test can read afterwards.
    int[] runs = {0};
    DispatchRunnable3 task = new DispatchRunnable3(executor, new Dispatcher2(), () -> runs[0]++);

    task.run();
    assertEquals(0, runs[0]);
    queued.get(0).run();
    assertEquals(1, runs[0]);
  }
}
