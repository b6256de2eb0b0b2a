/*
 * Checks that flash choices are stored per camera mode and that a camera whose capability
 * overrides deny flash reads as flash off, whatever was stored. The config helper builds a
 * back-facing, non-capture-intent setting for a given mode and camera id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Optional;
import org.junit.Test;

/** The flash choice that the camera screen remembers for each mode. */
public final class FlashSettingsStoreTest {

  private static UserSettingsConfig config(CameraMode mode, String cameraId) {
    UserSettingsConfigBuilder builder = new UserSettingsConfigBuilder(null);
    builder.setCameraMode(mode);
    builder.setCameraFacing(CameraFacing.BACK);
    builder.setCaptureIntent(false);
    builder.cameraId = Optional.of(CameraId.ofPrimary(cameraId));
    return builder.build();
  }

  @Test
  public void eachModeKeepsItsOwnChoiceAndACameraWithoutFlashGetsOff() {
    // Camera 0 is given true in the first override entry and camera 1 false, which is what makes
    // camera 1 read as off below.
    CapabilityOverrides flash = new CapabilityOverrides(Optional.of(true), Optional.empty(), Optional.empty());
    CapabilityOverrides noFlash = new CapabilityOverrides(Optional.of(false), Optional.empty(), Optional.empty());
    FlashSettingsStore store = new FlashSettingsStore(null,
        new DeviceCapabilities(null, kfe.o(CameraId.ofPrimary("0"), flash, CameraId.ofPrimary("1"), noFlash), null));

    store.setFlash(config(CameraMode.PHOTO, "0"), FlashMode.FLASH_ON);
    // Video on the same camera gets its own slot, so setting torch here does not overwrite the
    // photo choice.
    store.setFlash(config(CameraMode.VIDEO, "0"), FlashMode.FLASH_TORCH);

    assertEquals(FlashMode.FLASH_ON, store.getFlash(config(CameraMode.PHOTO, "0")));
    assertEquals(FlashMode.FLASH_TORCH, store.getFlash(config(CameraMode.VIDEO, "0")));
    // The stored choice is not offered on a camera without flash: off instead.
    assertEquals(FlashMode.FLASH_OFF, store.getFlash(config(CameraMode.PHOTO, "1")));
  }
}
