/*
 * Tests FutureCache, which runs delayed futures on one single-thread scheduled executor and keeps
 * them by name. A future from submitDelayed yields its name once its delay passes. Submitting
 * again under a name cancels the earlier future. cancelFuture cancels only the future under the
 * name it is given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The named timers of the sliders and banners (EvSliderController's "EV" timeout). */
@RunWith(RobolectricTestRunner.class)
public final class FutureCacheTest {
  private final FutureCache timers =
      new FutureCache(ExecutorHelper.listeningDecorator(Executors.newSingleThreadScheduledExecutor()));

  @Test
  public void aNewTimerUnderTheSameNameCancelsTheOldOneAndCancelStopsItsPendingTimer() throws Exception {
    // The first "EV" timer waits a minute; the second, 50 ms under the same name, must finish well
    // within the 5 s wait while the first ends up cancelled.
    ListenableFuture2<String> first = timers.submitDelayed(60_000L, "EV");
    ListenableFuture2<String> second = timers.submitDelayed(50L, "EV");
    assertEquals("EV", second.get(5, TimeUnit.SECONDS));
    assertTrue(first.isCancelled());

    ListenableFuture2<String> other = timers.submitDelayed(60_000L, "ZOOM");
    ListenableFuture2<String> banner = timers.submitDelayed(60_000L, "BANNER");
    timers.cancelFuture("ZOOM");
    // Waiting on a zero-delay timer gives the single executor thread a turn before the cancelled
    // states are read.
    timers.submitDelayed(0L, "SYNC").get(5, TimeUnit.SECONDS);
    assertTrue(other.isCancelled());
    assertFalse(banner.isCancelled());
  }
}
