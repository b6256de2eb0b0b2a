package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public final class SamplingStrategyTest {

  private static SamplingStrategyConfig config(int strategyType, long sampleRate) {
    MessageBuilder2 builder = SamplingStrategyConfig.DEFAULT_INSTANCE.newBuilder();
    SamplingStrategyConfig config = (SamplingStrategyConfig) builder.instance;
    config.strategyType = strategyType;
    config.sampleRate = sampleRate;
    return (SamplingStrategyConfig) builder.build();
  }

  @Test
  public void constantStrategyGivesItsRateOnlyWhenSampled() {
    SamplingStrategyConfig config = config(1, 250L);
    assertEquals(250L, new ConstantSamplingStrategy(config, true).getRate("event"));
    assertEquals(-1L, new ConstantSamplingStrategy(config, false).getRate("event"));
  }

  @Test
  public void onlyTheCountMinTypeTakesANewRate() {
    SamplingStrategyConfig countMin = config(4, 250L);
    SamplingStrategyConfig copy = new ConstantSamplingStrategy(countMin, true).copyWithRate(500L);
    assertEquals(4, copy.strategyType);
    assertEquals(500L, copy.sampleRate);
    assertSame(countMin, new ConstantSamplingStrategy(countMin, true).copyWithRate(250L));

    SamplingStrategyConfig constant = config(2, 250L);
    assertSame(constant, new ConstantSamplingStrategy(constant, true).copyWithRate(500L));
  }
}
