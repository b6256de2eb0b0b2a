/*
 * Checks that a bare trace configurations builder refuses to build and names every unset property.
 * The defaults from newBuilder build as disabled until setEnabled(true).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public final class MetricConfigurationsTest {

  @Test
  public void anUnsetEnablementIsRefused() {
    PrimesTraceConfigurationsBuilder builder = new PrimesTraceConfigurationsBuilder();
    try {
      builder.build();
      fail();
    } catch (IllegalStateException expected) {
      assertEquals("Missing required properties: enablement rateLimitPerSecond dynamicSampler recordTimerDuration", expected.getMessage());
    }
    // The defaults fill every required property, so build succeeds here.
    PrimesTraceConfigurationsBuilder defaults = TikTokTraceConfigurations.newBuilder();
    assertFalse(defaults.build().isEnabled());
    defaults.setEnabled(true);
    assertTrue(defaults.build().isEnabled());
  }
}
