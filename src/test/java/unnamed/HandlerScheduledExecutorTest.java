package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class HandlerScheduledExecutorTest {

  @Test
  public void runsAScheduledTaskOnTheMainThreadAfterItsDelayAndTakesBackACancelledOne() throws Exception {
    HandlerScheduledExecutor executor = new HandlerScheduledExecutor();
    AtomicInteger runs = new AtomicInteger();

    ktx<Integer> ran = executor.schedule(() -> runs.incrementAndGet(), 100, TimeUnit.MILLISECONDS);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
    assertFalse(ran.isDone());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    assertEquals(Integer.valueOf(1), ran.get());

    ktx<Integer> cancelled = executor.schedule(() -> runs.incrementAndGet(), 1, TimeUnit.SECONDS);
    assertTrue(cancelled.cancel(false));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(1, runs.get());
  }
}
