/*
 * Records a timer choice in the owner's CameraStateProto: timerMode is set with presence bit 16,
 * the rebuilt message replaces owner.settings, and updateSettings is called.
 */
package unnamed;

public final class TimerModeUpdater implements Runnable {
  public final UserSettingsManager owner;
  public final TimerMode timerMode;

  public TimerModeUpdater(UserSettingsManager userSettingsManager, TimerMode timerMode) {
    this.owner = userSettingsManager;
    this.timerMode = timerMode;
  }

  @Override
  public final void run() {
    UserSettingsManager userSettingsManager = this.owner;
    TimerMode timerMode = this.timerMode;
    lhq messageLite = userSettingsManager.settings;
    lhk builder = (lhk) messageLite.I(5);
    builder.t(messageLite);
    if (builder.c) {
      builder.p();
      builder.c = false;
    }
    ((CameraStateProto) builder.b).timerMode = timerMode.getNumber();
    // ProtoSettingsApplier stores this bit as mask bit 32 in CameraSettings3; OR keeps the other
    // bits, e.g. bitField0 64 becomes 80.
    int timerFlags = ((CameraStateProto) builder.b).bitField0 | 16;
    if (builder.c) {
      builder.p();
      builder.c = false;
    }
    CameraStateProto cameraStateProto = (CameraStateProto) builder.b;
    cameraStateProto.bitField0 = timerFlags;
    userSettingsManager.settings = (CameraStateProto) builder.k();
    userSettingsManager.updateSettings();
  }

}
