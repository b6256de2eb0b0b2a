/*
 * Checks that ProcessingMetadataFunction, applied to default capture settings, returns a
 * ScaleState whose fixed flag follows the second argument of the night mode config. alignmentFor
 * builds that config with night mode on and applies the function once.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public final class ProcessingMetadataFunctionTest {

  private static ScaleState alignmentFor(boolean ltmEnabled) {
    NightModeFeatureConfig config = new NightModeFeatureConfig(true, ltmEnabled, 1.0, 1.0, false);
    return (ScaleState) new ProcessingMetadataFunction(
        new NightModeCaptureContext(null, config, null, null))
        .apply(CaptureSettings2.DEFAULT_INSTANCE);
  }

  @Test
  public void nightModeAlignmentFollowsTheLtmFlagAndTheDefaultPreviewSettings() {
    // Capture settings without preview settings read the defaults, which ask for alignment.
    assertTrue(alignmentFor(true).fixed);
    assertFalse(alignmentFor(false).fixed);
  }
}
