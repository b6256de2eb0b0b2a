/*
 * Checks UserSettingsMigration on CameraSettings3 messages built directly from field values. The
 * stored helper writes a presence mask and three settings into the fields its comment names.
 * migrate returns a future, and the test compares the fields of its result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class UserSettingsMigrationTest {

  /**
   * Stored settings as the settings writers hold them (ProtoSettingsApplier, SettingsMerger): presence bits in the
   * field aspectRatio, HDR (bit 4) in focusMode, the aspect ratio (bit 128) in hdrMode; the deprecated flash (bit 1) in
   * exposureCompensation.
   */
  private static CameraSettings3 stored(int presence, int flashMode, int hdrMode, int aspectRatio) {
    MessageBuilder2 builder = CameraSettings3.DEFAULT_INSTANCE.newBuilder();
    // copyOnWrite readies the builder's instance, which the next lines fill in directly before
    // build.
    builder.copyOnWrite();
    CameraSettings3 settings = (CameraSettings3) builder.instance;
    settings.aspectRatio = presence;
    settings.exposureCompensation = flashMode;
    settings.focusMode = hdrMode;
    settings.hdrMode = aspectRatio;
    return (CameraSettings3) builder.build();
  }

  @Test
  public void theDeprecatedFlashModeMovesToThePersistedFlashSettingsAndHdrAutoBecomesHdrOn()
      throws Exception {
    CameraSettings3 migrated =
        (CameraSettings3)
            new UserSettingsMigration()
                .migrate(stored(1 | 4 | 128, FlashMode.FLASH_OFF.getNumber(), HdrMode.HDR_AUTO.getNumber(),
                    AspectRatio.ASPECT_RATIO_4_3.getNumber()))
                .get();

    // The presence mask 1 | 4 | 128 is 133. The migration clears flash bit 1 and sets bit 16,
    // giving 16 | 4 | 128 = 148, while HDR (4) and the aspect ratio (128) stay set.
    assertEquals(16 | 4 | 128, migrated.aspectRatio);
    assertEquals(0, migrated.exposureCompensation);
    // The old flash value moves into colorSettings.captureDelay, and the lowest bit of
    // colorSettings.frameCount is set beside it, while exposureCompensation drops to 0.
    assertEquals(FlashMode.FLASH_OFF.getNumber(), migrated.colorSettings.captureDelay);
    assertEquals(1, migrated.colorSettings.frameCount & 1);
    // HDR_AUTO in focusMode becomes HDR_ON.
    assertEquals(HdrMode.HDR_ON.getNumber(), migrated.focusMode);
    // The aspect ratio's number 1 (4:3) is HDR_AUTO's too: it stays.
    assertEquals(AspectRatio.ASPECT_RATIO_4_3.getNumber(), migrated.hdrMode);
  }

  @Test
  public void settingsWithoutTheOldFieldsComeBackUnchanged() throws Exception {
    CameraSettings3 migrated =
        (CameraSettings3)
            new UserSettingsMigration()
                .migrate(stored(4, 0, HdrMode.HDR_OFF.getNumber(), 0))
                .get();

    // Without bit 1 there is no flash to move: the mask stays 4, HDR_OFF is untouched and
    // colorSettings stays null.
    assertEquals(4, migrated.aspectRatio);
    assertEquals(HdrMode.HDR_OFF.getNumber(), migrated.focusMode);
    assertNull(migrated.colorSettings);
  }
}
