/*
 * Checks that enable followed by start leaves the renderer in state 2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A renderer's lifecycle, through the camera-motion renderer. */
@RunWith(RobolectricTestRunner.class)
public final class BaseRenderer2Test {
  @Test
  public void anEnabledRendererStarts() {
    BaseRenderer2 renderer = new CameraMotionExtractor();
    // start is called only after enable; the test covers that order alone.
    renderer.enable();
    renderer.start();
    assertEquals(2, renderer.state);
  }
}
