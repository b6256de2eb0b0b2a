package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public final class MetricConfigurationsTest {

  @Test
  public void buildersStartFromTheDefaultsAndSetTheEnablement() {
    TimerConfigurationsBuilder timer = TimerConfigurations.newBuilder();
    timer.setEnabled(true);
    TimerConfigurations enabled = timer.build();
    assertEquals(3, enabled.getEnablement());
    assertEquals(10, enabled.getRateLimitPerSecond());
    assertEquals(1.0f, enabled.samplingProbability, 0f);
    timer.setEnabled(false);
    assertEquals(2, timer.build().getEnablement());

    TraceConfigurations trace = (TraceConfigurations) TimerConfigDefaultsSupplier.INSTANCE.get();
    assertEquals(0.5f, trace.samplingProbability, 0f);
    assertEquals(Integer.MAX_VALUE, trace.getRateLimitPerSecond());
  }

  @Test
  public void anUnsetEnablementIsRefused() {
    PrimesTraceConfigurationsBuilder builder = new PrimesTraceConfigurationsBuilder();
    try {
      builder.build();
      fail();
    } catch (IllegalStateException expected) {
      assertEquals("Missing required properties: enablement rateLimitPerSecond dynamicSampler recordTimerDuration", expected.getMessage());
    }
    PrimesTraceConfigurationsBuilder defaults = TikTokTraceConfigurations.newBuilder();
    assertFalse(defaults.build().isEnabled());
    defaults.setEnabled(true);
    assertTrue(defaults.build().isEnabled());
  }
}
