package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CaptureMappingsTest {

  private static CameraConfig2 config(CameraMode mode) {
    return new CameraConfig2(null, mode, null, null, null, null);
  }

  private static ConfigTransition transition(CameraConfig2 previous, CameraConfig2 next) {
    ConfigTransitionBuilder builder = ConfigTransition.builder();
    if (previous != null) {
      builder.setConfig(previous);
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
  }

  @Test
  public void firstConfig_isFirstFrameAndNoModeChange() {
    ConfigTransition transition = transition(null, config(CameraMode.PHOTO));

    assertTrue(CaptureMappings.isFirstFrame(transition));
    assertTrue(CaptureMappings.needsReconfigure(transition));
    assertFalse(CaptureMappings.cameraModeChanged(transition));
  }
}
