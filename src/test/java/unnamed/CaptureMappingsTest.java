/*
 * Checks how CaptureMappings classifies a ConfigTransition between two camera configurations, and
 * that the configuration builder refuses to build when a required property is missing. Each
 * transition comes from the transition helper, built from configurations made by config. Those
 * configurations share one camera and differ only in camera mode. So any reconfiguration the tests
 * see comes from a mode change or from a missing previous configuration.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CaptureMappingsTest {

  /**
   * The single camera behind every configuration, so no transition in these tests changes camera.
   */
  private static final Camera2 BACK = new Camera2(CameraFacing.BACK, null, CameraId.ofPrimary("0"));

  private static CameraConfig2 config(CameraMode mode) {
    return new CameraConfig2(BACK, mode, HdrMode.HDR_OFF, null, NightMode.NIGHT_MODE_OFF, AspectRatio.ASPECT_RATIO_4_3);
  }

  private static ConfigTransition transition(CameraConfig2 previous, CameraConfig2 next) {
    ConfigTransitionBuilder builder = ConfigTransition.builder();
    // A null previous leaves the previous config unset, which is the first-configuration case that
    // firstConfig_isFirstFrameAndNoModeChange expects.
    if (previous != null) {
      builder.setPreviousConfig(previous);
    }
    builder.newConfig = next;
    builder.setLongTransition(true);
    return builder.build();
  }

  @Test
  public void photoToVideo_isAModeChangeThatReconfigures() {
    ConfigTransition transition =
        transition(config(CameraMode.PHOTO), config(CameraMode.VIDEO));

    assertTrue(CaptureMappings.cameraModeChanged(transition));
    assertTrue(CaptureMappings.needsReconfigure(transition));
    assertFalse(CaptureMappings.isFirstFrame(transition));
    // Photo again on the same camera, with nothing else changed, keeps the configuration.
    assertFalse(CaptureMappings.needsReconfigure(transition(config(CameraMode.PHOTO), config(CameraMode.PHOTO))));
  }

  @Test
  public void firstConfig_isFirstFrameAndNoModeChange() {
    ConfigTransition transition = transition(null, config(CameraMode.PHOTO));

    assertTrue(CaptureMappings.isFirstFrame(transition));
    assertTrue(CaptureMappings.needsReconfigure(transition));
    assertFalse(CaptureMappings.cameraModeChanged(transition));
  }

  @Test
  public void configBuilder_withoutHdrMode_refusesToBuild() {
    CameraConfigBuilder builder = CameraConfig2.builder();
    builder.setCamera(BACK);
    builder.setCameraMode(CameraMode.PHOTO);
    builder.setRetouchMode(RetouchMode.RETOUCH_OFF);
    builder.setNightMode(NightMode.NIGHT_MODE_OFF);
    builder.setAspectRatioMode(AspectRatio.ASPECT_RATIO_4_3);

    // Every required property but hdrMode is set, so the message names hdrMode alone.
    IllegalStateException missing = assertThrows(IllegalStateException.class, builder::build);
    assertEquals("Missing required properties: hdrMode", missing.getMessage());
  }
}
