/*
 * Sets the night mode in the owner's CameraStateProto and marks it present with bit 32 of
 * bitField0. Turning night mode on also writes flash, HDR and retouch off, each with its own
 * presence bit (1, 4 and 2). The built message replaces owner.settings. The FlashSettingsStore is
 * then told the flash mode the new settings hold, and updateSettings runs last, after both are in
 * place.
 */
package unnamed;

public final class NightModeUpdater implements Runnable {
  public final UserSettingsManager owner;
  public final NightMode nightMode;

  public NightModeUpdater(UserSettingsManager userSettingsManager, NightMode nightMode) {
    this.owner = userSettingsManager;
    this.nightMode = nightMode;
  }

  @Override
  public final void run() {
    UserSettingsManager userSettingsManager = this.owner;
    NightMode nightMode = this.nightMode;
    lhq messageLite = userSettingsManager.settings;
    lhk builder = (lhk) messageLite.I(5);
    builder.t(messageLite);
    if (builder.c) {
      builder.p();
      builder.c = false;
    }
    ((CameraStateProto) builder.b).nightMode = nightMode.getNumber();
    // Bit 32 marks nightMode as present; ProtoSettingsApplier copies nightMode only when this bit
    // is set.
    int nightFlags = ((CameraStateProto) builder.b).bitField0 | 32;
    if (builder.c) {
      builder.p();
      builder.c = false;
    }
    CameraStateProto cameraStateProto = (CameraStateProto) builder.b;
    cameraStateProto.bitField0 = nightFlags;
    // Turning night mode on also switches flash, HDR and retouch off.
    if (NightMode.NIGHT_MODE_ON.equals(nightMode)) {
      FlashMode flashMode = FlashMode.FLASH_OFF;
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      CameraStateProto cameraStateProto2 = (CameraStateProto) builder.b;
      cameraStateProto2.flashMode = flashMode.getNumber();
      int flashFlags = cameraStateProto2.bitField0 | 1;
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      CameraStateProto cameraStateProto3 = (CameraStateProto) builder.b;
      cameraStateProto3.bitField0 = flashFlags;
      HdrMode hdrMode = HdrMode.HDR_OFF;
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      CameraStateProto cameraStateProto4 = (CameraStateProto) builder.b;
      cameraStateProto4.hdrMode = hdrMode.getNumber();
      int hdrFlags = cameraStateProto4.bitField0 | 4;
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      CameraStateProto cameraStateProto5 = (CameraStateProto) builder.b;
      cameraStateProto5.bitField0 = hdrFlags;
      RetouchMode retouchMode = RetouchMode.RETOUCH_OFF;
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      CameraStateProto cameraStateProto6 = (CameraStateProto) builder.b;
      cameraStateProto6.retouchMode = retouchMode.getNumber();
      cameraStateProto6.bitField0 |= 2;
    }
    userSettingsManager.settings = (CameraStateProto) builder.k();
    FlashSettingsStore flashSettingsStore = userSettingsManager.updateListener;
    UserSettingsConfig userSettingsConfig = userSettingsManager.defaultValues;
    // Reading flash back from the built settings keeps the store in step: it gets FLASH_OFF when
    // night mode was just turned on, otherwise the flash already held. A number with no FlashMode
    // constant falls back to FLASH_MODE_UNSPECIFIED.
    FlashMode forNumber = FlashMode.forNumber(userSettingsManager.settings.flashMode);
    if (forNumber == null) {
      forNumber = FlashMode.FLASH_MODE_UNSPECIFIED;
    }
    // Set before updateSettings, so the store already matches settings when that runs.
    flashSettingsStore.setFlash(userSettingsConfig, forNumber);
    userSettingsManager.updateSettings();
  }

}
