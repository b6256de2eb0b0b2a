/*
 * Stores a requested retouch mode in the owner's CameraStateProto with presence bit 2, treating
 * RETOUCH_NATURAL as RETOUCH_SOFT. When the resulting mode counts as active and CaptureModeUtil
 * reports it conflicting with the current night mode for the configured camera mode, night mode is
 * written off with bit 32. After the built message replaces settings, the FlashSettingsStore is
 * handed the flash mode read from it, and updateSettings runs.
 */
package unnamed;

public final class RetouchModeUpdater implements Runnable {
  public final UserSettingsManager owner;
  public final RetouchMode retouchMode;

  public RetouchModeUpdater(UserSettingsManager userSettingsManager, RetouchMode retouchMode) {
    this.owner = userSettingsManager;
    this.retouchMode = retouchMode;
  }

  @Override
  public final void run() {
    UserSettingsManager userSettingsManager = this.owner;
    RetouchMode retouchMode = this.retouchMode;
    // Natural retouch is stored as soft retouch.
    if (retouchMode.equals(RetouchMode.RETOUCH_NATURAL)) {
      retouchMode = RetouchMode.RETOUCH_SOFT;
    }
    lhq messageLite = userSettingsManager.settings;
    UserSettingsConfig userSettingsConfig = userSettingsManager.defaultValues;
    lhk builder = (lhk) messageLite.I(5);
    builder.t(messageLite);
    if (builder.c) {
      builder.p();
      builder.c = false;
    }
    ((CameraStateProto) builder.b).retouchMode = retouchMode.getNumber();
    int retouchFlags = ((CameraStateProto) builder.b).bitField0 | 2;
    if (builder.c) {
      builder.p();
      builder.c = false;
    }
    CameraStateProto cameraStateProto = (CameraStateProto) builder.b;
    cameraStateProto.bitField0 = retouchFlags;
    // The mapped mode is tested, so a request for RETOUCH_NATURAL is judged as RETOUCH_SOFT.
    if (CaptureModeUtil.isRetouchActive(retouchMode)) {
      CameraMode captureMode = userSettingsConfig.cameraMode;
      // Night mode is read from the message held before this update, falling back to
      // NIGHT_MODE_UNSPECIFIED for numbers with no constant.
      NightMode forNumber = NightMode.forNumber(((CameraStateProto) messageLite).nightMode);
      if (forNumber == null) {
        forNumber = NightMode.NIGHT_MODE_UNSPECIFIED;
      }
      if (CaptureModeUtil.conflictsWithNightMode(captureMode, forNumber)) {
        NightMode nightMode = NightMode.NIGHT_MODE_OFF;
        if (builder.c) {
          builder.p();
          builder.c = false;
        }
        CameraStateProto cameraStateProto2 = (CameraStateProto) builder.b;
        cameraStateProto2.nightMode = nightMode.getNumber();
        int nightFlags = cameraStateProto2.bitField0 | 32;
        if (builder.c) {
          builder.p();
          builder.c = false;
        }
        CameraStateProto cameraStateProto3 = (CameraStateProto) builder.b;
        cameraStateProto3.bitField0 = nightFlags;
      }
    }
    userSettingsManager.settings = (CameraStateProto) builder.k();
    FlashSettingsStore flashSettingsStore = userSettingsManager.updateListener;
    UserSettingsConfig userSettingsConfig2 = userSettingsManager.defaultValues;
    // Flash is not changed here but is pushed to the store again, as in NightModeUpdater, so store
    // and settings agree before updateSettings.
    FlashMode forNumber2 = FlashMode.forNumber(userSettingsManager.settings.flashMode);
    if (forNumber2 == null) {
      forNumber2 = FlashMode.FLASH_MODE_UNSPECIFIED;
    }
    flashSettingsStore.setFlash(userSettingsConfig2, forNumber2);
    userSettingsManager.updateSettings();
  }

}
