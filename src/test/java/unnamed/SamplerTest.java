/*
 * Starts a Sampler on Robolectric with a seeded Random, a direct executor and a fixed config
 * supplier. It then checks the config state and the rate limiter once the main looper has run the
 * startup work.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import java.time.Duration;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class SamplerTest {

  private static Sampler startSampler(MetricConfigurations config) {
    Context context = RuntimeEnvironment.getApplication();
    Random random = new Random(1);
    // Runnable::run runs each task on the calling thread. The supplier returns `config` (null in
    // the failing case).
    Sampler sampler = new Sampler(context, Runnable::run,
        new SamplingStrategyFactory(random, new RandomSampler(random)), () -> config, null);
    // Idling the main looper runs the work posted at startup, including the config fetch.
    shadowOf(Looper.getMainLooper()).idle();
    return sampler;
  }

  @Test
  public void configFetchedAfterStartupSetsStateAndRateLimit() {
    Sampler sampler = startSampler(new RateLimitConfigurations(2, 0));

    assertEquals(2, sampler.configState);
    assertTrue(sampler.rateLimiter.isRateLimited());
  }

  @Test
  public void theRateLimitCountsTheEventThatOpensAWindow() {
    Sampler sampler = startSampler(new RateLimitConfigurations(2, 1));
    // The clock moves on two seconds before the event is recorded.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

    sampler.rateLimiter.recordEvent();

    // After one recorded event the limiter already reports limited, so the event that opens the
    // window counts toward the limit.
    assertTrue(sampler.rateLimiter.isRateLimited());
  }

  @Test
  public void failingConfigDisablesSampling() {
    Sampler sampler = startSampler(null);

    assertEquals(2, sampler.configState);
    // A null config reaches the same configState as a good one but leaves the limiter off.
    assertFalse(sampler.rateLimiter.isRateLimited());
  }
}
