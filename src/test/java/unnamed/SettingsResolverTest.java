/*
 * Tests SettingsResolver.merge, which combines a primary camera request with a fallback for a
 * Robolectric camera whose characteristics list its supported AE, AF and AWB modes. A mode the
 * camera lacks is taken from the fallback, as are AE regions when the primary's are empty. The
 * primary's flash mode 2 is kept only under the torch-allowing flash policy; otherwise the
 * fallback's 0 is used.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public final class SettingsResolverTest {
  /**
   * One metering region covering the rectangle from (10, 10) to (20, 20) with weight 1000.
   */
  private static final MeteringRectangle[] CENTRE = {new MeteringRectangle(new Rect(10, 10, 20, 20), 1000)};

  /** A camera without a flash unit that offers AE modes 1 and 2, AF mode 1 and AWB mode 1. */
  private static Camera2CameraInfo camera() {
    CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, new int[] {1, 2});
    shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[] {1});
    shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, new int[] {1});
    // Only the characteristics vary here. The camera id is "0", and the remaining arguments are
    // fixed placeholders for the info object.
    return new Camera2CameraInfo(CameraId.ofPrimary("0"),
        new CameraCharacteristicsHolder(new CameraCharacteristicsWrapper(characteristics)),
        Collections.emptySet(), new CameraFilter(true, true, true), new CameraConfigSource(),
        new ConfigFactory("Camera", null));
  }

  /**
   * AF and AWB are fixed at mode 1, which the camera supports, so only AE, flash and regions
   * differ between the two requests.
   */
  private static CameraRequest request(int aeMode, int flashMode, MeteringRectangle[] aeRegions) {
    Camera3ARequestBuilder builder = Camera3ARequestBuilder.createDefault();
    builder.aeMode = aeMode;
    builder.afMode = 1;
    builder.awbMode = 1;
    builder.flashMode = flashMode;
    builder.aeRegions = aeRegions;
    return builder.build();
  }

  @Test
  public void mergeKeepsSupportedModesTakesTheRestFromTheFallbackAndOffersTorchOnlyByPolicy() {
    // The fallback asks for the supported AE mode 1, flash 0 and the CENTRE region.
    CameraRequest fallback = request(1, 0, CENTRE);
    // The primary asks for AE mode 3, which is not in the camera's list {1, 2}, flash 2 and no
    // regions.
    CameraRequest primary = request(3, 2, Camera3ARequestBuilder.EMPTY_RECTANGLES);

    CameraRequest withTorch =
        new SettingsResolver(camera(), kfx.r(FlashPolicy.ALWAYS_ALLOW_FLASH_MODE_TORCH)).merge(primary, fallback);
    // AE mode 3 is unsupported, so the fallback's 1 is used. AF 1 is supported and is the same in
    // both requests.
    assertEquals(Integer.valueOf(1), withTorch.getAeMode());
    assertEquals(Integer.valueOf(1), withTorch.getAfMode());
    // Under ALWAYS_ALLOW_FLASH_MODE_TORCH, the primary's flash 2 is kept even though the camera
    // has no flash unit.
    assertEquals(Integer.valueOf(2), withTorch.getFlashMode());
    assertArrayEquals(CENTRE, withTorch.getAeRegions());

    // With this other policy value, the primary's flash 2 is not kept.
    CameraRequest withoutTorch = new SettingsResolver(camera(), (kfx<FlashPolicy>) kip.a).merge(primary, fallback);
    assertEquals(Integer.valueOf(0), withoutTorch.getFlashMode());
  }
}
