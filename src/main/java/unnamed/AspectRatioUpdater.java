/*
 * Records a new aspect ratio in the owner's in-memory CameraStateProto and then calls
 * updateSettings. A builder copy of owner.settings gets the new aspectRatioMode and bit 64 of
 * bitField0, and the built message replaces owner.settings.
 */
package unnamed;

public final class AspectRatioUpdater implements Runnable {
  public final UserSettingsManager owner;
  public final AspectRatio aspectRatio;

  public AspectRatioUpdater(UserSettingsManager userSettingsManager, AspectRatio aspectRatio) {
    this.owner = userSettingsManager;
    this.aspectRatio = aspectRatio;
  }

  @Override
  public final void run() {
    UserSettingsManager userSettingsManager = this.owner;
    AspectRatio aspectRatio = this.aspectRatio;
    lhq messageLite = userSettingsManager.settings;
    lhk builder = (lhk) messageLite.I(5);
    builder.t(messageLite);
    if (builder.c) {
      builder.p();
      builder.c = false;
    }
    ((CameraStateProto) builder.b).aspectRatioMode = aspectRatio.getNumber();
    // OR keeps the other presence bits and adds 64, which ProtoSettingsApplier tests before
    // copying aspectRatioMode; e.g. bitField0 33 becomes 97.
    int aspectFlags = ((CameraStateProto) builder.b).bitField0 | 64;
    if (builder.c) {
      builder.p();
      builder.c = false;
    }
    CameraStateProto cameraStateProto = (CameraStateProto) builder.b;
    cameraStateProto.bitField0 = aspectFlags;
    userSettingsManager.settings = (CameraStateProto) builder.k();
    userSettingsManager.updateSettings();
  }

}
