/*
 * A Robolectric test that checks equals and hashCode of CharacteristicCorrection when the override
 * value is null. Two corrections built from the same camera id, key and null value are equal and
 * have the same hash.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.hardware.camera2.CameraCharacteristics;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class CharacteristicCorrectionTest {

  @Test
  public void correctionWithoutOverrideValueComparesAndHashes() {
    CameraId cameraId = CameraId.ofPrimary("0");
    CharacteristicCorrection<Boolean> cleared =
        CharacteristicCorrection.of(cameraId, CameraCharacteristics.FLASH_INFO_AVAILABLE, null);

    assertEquals(cleared, CharacteristicCorrection.of(cameraId, CameraCharacteristics.FLASH_INFO_AVAILABLE, null));
    assertEquals(cleared.hashCode(), CharacteristicCorrection.of(cameraId, CameraCharacteristics.FLASH_INFO_AVAILABLE, null).hashCode());
    // A null override value is not equal to an explicit false for the same key.
    assertNotEquals(cleared, CharacteristicCorrection.of(cameraId, CameraCharacteristics.FLASH_INFO_AVAILABLE, false));
  }
}
