/*
 * Builds camera info over shadowed camera characteristics that hold only the lens facing and the
 * auto-exposure modes. Checks what it reads for keys that are set, for a list-valued key that is
 * absent, and for a required key that is absent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public final class Camera2CameraInfoTest {

  @Test
  public void readsTheCamerasFacingAndModesAndFailsOnARequiredKeyThatIsMissing() {
    CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_FRONT);
    // Only these two keys are set, so every other key reads as absent.
    shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES,
        new int[] {CameraMetadata.CONTROL_AE_MODE_ON, CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH});
    // The characteristics reach the camera info through a holder around a wrapper; the id, the
    // empty set, the filter, the config source and the factory fill the other arguments.
    Camera2CameraInfo info = new Camera2CameraInfo(
        CameraId.ofPrimary("1"),
        new CameraCharacteristicsHolder(new CameraCharacteristicsWrapper(characteristics)),
        Collections.emptySet(),
        new CameraFilter(true, true, true),
        new CameraConfigSource(),
        new ConfigFactory("Camera", null));

    // LENS_FACING_FRONT reads back as the FRONT facing value.
    assertEquals(CameraFacing.FRONT, info.getLensFacing());
    // The auto-exposure modes come back as a list, in the same order as the array that was set.
    assertEquals(Arrays.asList(CameraMetadata.CONTROL_AE_MODE_ON, CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH),
        info.getAeAvailableModes());
    // Absent autofocus modes read as an empty list rather than causing a failure.
    assertEquals(Collections.emptyList(), info.getAfAvailableModes());
    // Sensor orientation is never set, and reading it throws NullPointerException, unlike the
    // list-valued keys.
    assertThrows(NullPointerException.class, info::getSensorOrientation);
  }
}
