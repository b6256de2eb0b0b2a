/*
 * Checks that the HDR requirement reports HDR as the only supported mode for a bokeh camera and
 * reports no modes for a primary camera, with the other constructor arguments null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import org.junit.Test;

public final class BokehHdrRequirementsTest {

  @Test
  public void onlyBokehCamerasOfferHdr() {
    Camera2 bokeh = new Camera2(null, CameraType.CAMERA_BOKEH, null);
    Camera2 primary = new Camera2(null, CameraType.CAMERA_PRIMARY, null);

    assertEquals(Collections.singleton(CameraFeature.HDR), BokehHdrRequirements.INSTANCE.supportedModes(bokeh));
    assertTrue(BokehHdrRequirements.INSTANCE.supportedModes(primary).isEmpty());
  }
}
