/*
 * Runs a camera lookup whose task fails a set number of times before it succeeds, chained with a
 * timeout and a retry, and counts the task's calls. An ordinary failure is retried for up to three
 * attempts in all. An InterruptedException fails after the first attempt.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The camera catalog's lookup as CameraCatalogLoader chains it: a timeout, then RetryingOperation. */
@RunWith(RobolectricTestRunner.class)
public final class RetryingOperationTest {
  private final ListeningExecutor scheduler =
      ExecutorHelper.listeningDecorator(Executors.newSingleThreadScheduledExecutor());
  private final AtomicInteger calls = new AtomicInteger();

  private Object lookUp(Exception failure, int failures) throws Exception {
    // Every call increments the counter, so the first `failures` calls return a failed future and
    // later calls return "cameras".
    krh<String> task = () -> calls.incrementAndGet() <= failures
        ? AsyncCalls.immediateFailedFuture(failure) : AsyncCalls.immediateFuture("cameras");
    RetryState<String> state = new RetryState<>(scheduler, new FutureCache(scheduler), task, scheduler);
    return kmc.u(state.task, state.executor)
        .i(RetryConfig.TIMEOUT.getSeconds(), TimeUnit.SECONDS, state.scheduler)
        .e(Exception.class, new RetryingOperation(state, null), state.scheduler)
        .get(5, TimeUnit.SECONDS);
  }

  @Test
  public void aLookupThatFailsTwiceIsRetriedAndTheThirdFailureEndsIt() throws Exception {
    // Two failures and then success take three calls. With ten failures, the third failure ends
    // the lookup with an OperationFailedException whose cause is the task's own exception.
    assertEquals("cameras", lookUp(new IOException("busy"), 2));
    assertEquals(3, calls.get());

    calls.set(0);
    IOException busy = new IOException("busy");
    try {
      lookUp(busy, 10);
      fail();
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof OperationFailedException);
      assertSame(busy, e.getCause().getCause());
    }
    assertEquals(3, calls.get());
  }

  @Test
  public void anInterruptionFailsAtOnceWithoutARetry() throws Exception {
    InterruptedException interrupted = new InterruptedException();
    try {
      lookUp(interrupted, 10);
      fail();
    } catch (ExecutionException e) {
      // The InterruptedException arrives as the direct cause without being wrapped, and a count of
      // 1 shows there was no retry.
      assertSame(interrupted, e.getCause());
    }
    assertEquals(1, calls.get());
  }
}
