/*
 * Records a save-location choice: the owner's CameraStateProto is rebuilt with the new
 * saveLocationMode and bit 512 of bitField0 set, the result replaces owner.settings, and
 * updateSettings is called.
 */
package unnamed;

public final class SaveLocationUpdater implements Runnable {
  public final UserSettingsManager owner;
  public final SaveLocationMode saveLocationMode;

  public SaveLocationUpdater(UserSettingsManager userSettingsManager, SaveLocationMode saveLocationMode) {
    this.owner = userSettingsManager;
    this.saveLocationMode = saveLocationMode;
  }

  @Override
  public final void run() {
    UserSettingsManager userSettingsManager = this.owner;
    SaveLocationMode saveLocationMode = this.saveLocationMode;
    lhq messageLite = userSettingsManager.settings;
    lhk builder = (lhk) messageLite.I(5);
    builder.t(messageLite);
    if (builder.c) {
      builder.p();
      builder.c = false;
    }
    ((CameraStateProto) builder.b).saveLocationMode = saveLocationMode.getNumber();
    // Bit 512 is what ProtoSettingsApplier and SettingsMerger test before copying
    // saveLocationMode; OR keeps the other bits, e.g. 3 becomes 515.
    int saveFlags = ((CameraStateProto) builder.b).bitField0 | 512;
    if (builder.c) {
      builder.p();
      builder.c = false;
    }
    CameraStateProto cameraStateProto = (CameraStateProto) builder.b;
    cameraStateProto.bitField0 = saveFlags;
    userSettingsManager.settings = (CameraStateProto) builder.k();
    userSettingsManager.updateSettings();
  }

}
