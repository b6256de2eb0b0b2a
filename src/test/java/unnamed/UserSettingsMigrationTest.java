package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class UserSettingsMigrationTest {

  private static CameraSettings3 stored(int presence, int flashMode, int hdrMode) {
    MessageBuilder2 builder = CameraSettings3.DEFAULT_INSTANCE.newBuilder();
    builder.copyOnWrite();
    CameraSettings3 settings = (CameraSettings3) builder.instance;
    settings.aspectRatio = presence;
    settings.flashMode = flashMode;
    settings.hdrMode = hdrMode;
    return (CameraSettings3) builder.build();
  }

  @Test
  public void theDeprecatedFlashModeMovesToThePersistedFlashSettingsAndHdrAutoBecomesHdrOn()
      throws Exception {
    CameraSettings3 migrated =
        (CameraSettings3)
            new UserSettingsMigration()
                .migrate(stored(1 | 4, FlashMode.FLASH_OFF.getNumber(), HdrMode.HDR_AUTO.getNumber()))
                .get();

    assertEquals(16 | 4, migrated.aspectRatio);
    assertEquals(0, migrated.flashMode);
    assertEquals(FlashMode.FLASH_OFF.getNumber(), migrated.colorSettings.captureDelay);
    assertEquals(1, migrated.colorSettings.frameCount & 1);
    assertEquals(HdrMode.HDR_ON.getNumber(), migrated.hdrMode);
  }

  @Test
  public void settingsWithoutTheOldFieldsComeBackUnchanged() throws Exception {
    CameraSettings3 migrated =
        (CameraSettings3)
            new UserSettingsMigration()
                .migrate(stored(4, 0, HdrMode.HDR_OFF.getNumber()))
                .get();

    assertEquals(4, migrated.aspectRatio);
    assertEquals(HdrMode.HDR_OFF.getNumber(), migrated.hdrMode);
    assertNull(migrated.colorSettings);
  }
}
