/*
 * Checks the sampling strategies: a constant strategy returns its configured rate or -1,
 * copyWithRate makes a copy only for type 4, and the count-min strategy halves its counts after
 * four hours. config builds each proto-like SamplingStrategyConfig by writing fields on the
 * builder's instance before build.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.time.Duration;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public final class SamplingStrategyTest {

  private static SamplingStrategyConfig config(int strategyType, long sampleRate) {
    MessageBuilder2 builder = SamplingStrategyConfig.DEFAULT_INSTANCE.newBuilder();
    // The builder's instance is written directly, before build is called.
    SamplingStrategyConfig config = (SamplingStrategyConfig) builder.instance;
    config.strategyType = strategyType;
    config.sampleRate = sampleRate;
    return (SamplingStrategyConfig) builder.build();
  }

  @Test
  public void constantStrategyGivesItsRateOnlyWhenSampled() {
    SamplingStrategyConfig config = config(1, 250L);
    assertEquals(250L, new ConstantSamplingStrategy(config, true).getRate("event"));
    // An unsampled constant strategy returns -1 instead of its rate.
    assertEquals(-1L, new ConstantSamplingStrategy(config, false).getRate("event"));
  }

  @Test
  public void onlyTheCountMinTypeTakesANewRate() {
    SamplingStrategyConfig countMin = config(4, 250L);
    SamplingStrategyConfig copy = new ConstantSamplingStrategy(countMin, true).copyWithRate(500L);
    assertEquals(4, copy.strategyType);
    assertEquals(500L, copy.sampleRate);
    // Asking for the rate the config already has returns the same instance, not a copy.
    assertSame(countMin, new ConstantSamplingStrategy(countMin, true).copyWithRate(250L));

    SamplingStrategyConfig constant = config(2, 250L);
    // Type 2 ignores the new rate and returns its own config.
    assertSame(constant, new ConstantSamplingStrategy(constant, true).copyWithRate(500L));
  }

  @Test
  public void countMinCountsHalveAfterFourHours() {
    // nextFloat always returns 0, so every draw counts as sampled.
    Random alwaysSampled = new Random() {
      @Override
      public float nextFloat() {
        return 0f;
      }
    };
    CountMinSamplingStrategy strategy =
        new CountMinSamplingStrategy(config(4, 1000L), alwaysSampled, new RandomSampler(new Random(1)));
    // Seven events are counted before the clock moves.
    for (int i = 0; i < 7; i++) {
      strategy.getRate("event");
    }
    // Robolectric's system clock moves four hours, the interval at which counts halve.
    ShadowSystemClock.advanceBy(Duration.ofHours(4));
    // 7 seen, halved to 3, then this one: 1000 / sqrt(4).
    assertEquals(500L, strategy.getRate("event"));
  }
}
