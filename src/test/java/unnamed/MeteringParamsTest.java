/*
 * Checks that CameraRequest equality and hash codes compare the flash mode and the contents of the
 * AE metering rectangle array, not the array's identity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.hardware.camera2.params.MeteringRectangle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class MeteringParamsTest {

  private static CameraRequest request(int flashMode, int left) {
    Camera3ARequestBuilder builder = Camera3ARequestBuilder.createDefault();
    builder.afMode = 1;
    builder.flashMode = flashMode;
    // Each call builds a fresh array, so equal requests hold distinct arrays with equal
    // rectangles.
    builder.aeRegions = new MeteringRectangle[] {new MeteringRectangle(left, 0, 10, 10, 1000)};
    return builder.build();
  }

  @Test
  public void requestsWithEqualModesAndRegionContentsAreEqual() {
    assertEquals(request(0, 5), request(0, 5));
    assertEquals(request(0, 5).hashCode(), request(0, 5).hashCode());
    assertNotEquals(request(0, 5), request(2, 5));
    assertNotEquals(request(0, 5), request(0, 6));
  }
}
