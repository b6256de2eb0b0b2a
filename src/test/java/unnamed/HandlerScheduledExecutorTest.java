/*
 * Checks that HandlerScheduledExecutor runs its tasks on the main looper, which Robolectric holds
 * until the test drives it with shadowOf(...).idle or idleFor. A delayed task completes its future
 * only once the looper clock passes the delay. A task cancelled before it is due never runs. A
 * task that throws fails its future with that same exception as the cause.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import java.time.Duration;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Robolectric runner supplies the main Looper whose shadow each test advances by hand, so
 * every task here runs inside an idle or idleFor call on the test thread.
 */
@RunWith(RobolectricTestRunner.class)
public final class HandlerScheduledExecutorTest {

  @Test
  public void runsAScheduledTaskOnTheMainThreadAfterItsDelayAndTakesBackACancelledOne() throws Exception {
    HandlerScheduledExecutor executor = new HandlerScheduledExecutor();
    AtomicInteger runs = new AtomicInteger();

    // The clock when it runs, not a step of the looper: another test's late thread may move the shared clock too.
    long scheduledAt = SystemClock.uptimeMillis();
    AtomicLong ranAt = new AtomicLong();
    // The callable records the clock at the moment it runs, so the delay can be checked against
    // real run time rather than against how far the looper was stepped.
    ktx<Integer> ran = executor.schedule(() -> {
      ranAt.set(SystemClock.uptimeMillis());
      return runs.incrementAndGet();
    }, 100, TimeUnit.MILLISECONDS);
    // No looper time has passed yet, so the 100 ms task cannot have run.
    assertFalse(ran.isDone());
    // Advancing 100 ms makes the task due and runs it within this call, so the get below returns
    // at once instead of blocking.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    assertEquals(Integer.valueOf(1), ran.get());
    assertTrue(ranAt.get() - scheduledAt >= 100);

    // A one-second delay leaves the task pending when cancel(false) is called, so cancel succeeds
    // and returns true.
    ktx<Integer> cancelled = executor.schedule(() -> runs.incrementAndGet(), 1, TimeUnit.SECONDS);
    assertTrue(cancelled.cancel(false));
    // Idling past the cancelled task's due time leaves runs at 1, which shows the cancelled
    // callable was taken off the looper rather than run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(1, runs.get());
  }

  @Test
  public void aSubmittedTaskThatThrowsFailsItsFutureAndTheMainThreadGoesOn() {
    HandlerScheduledExecutor executor = new HandlerScheduledExecutor();
    IllegalStateException failure = new IllegalStateException("no camera");

    // The lambda only throws, so its return type is inferred from the Integer future it is
    // assigned to.
    ktv<Integer> submitted = executor.submit(() -> {
      throw failure;
    });
    // idle runs every task already due, which includes a submitted task with no delay.
    shadowOf(Looper.getMainLooper()).idle();

    // The future's ExecutionException wraps the very instance thrown. Reaching this line at all
    // means the looper went on after the task threw.
    assertSame(failure, assertThrows(ExecutionException.class, submitted::get).getCause());
  }

  @Test
  public void aScheduledTaskThatThrowsFailsItsFutureAndTheMainThreadGoesOn() {
    HandlerScheduledExecutor executor = new HandlerScheduledExecutor();
    IllegalStateException failure = new IllegalStateException("no camera");

    ktx<Integer> scheduled = executor.schedule(() -> {
      throw failure;
    }, 100, TimeUnit.MILLISECONDS);
    // The task runs when the clock reaches 100 ms, and its exception goes into the future instead
    // of escaping idleFor.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

    assertSame(failure, assertThrows(ExecutionException.class, scheduled::get).getCause());
  }
}
