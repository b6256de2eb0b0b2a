/*
 * Handles a new UserSettingsConfig, given the stored CameraSettings3, which may be null. When that
 * message is present, its HDR and night values overwrite the in-memory ones whenever mask bits 4
 * and 64 are set, unlike SettingsMerger, which only fills gaps. It then applies the flash mode the
 * FlashSettingsStore resolves for the new config, may force night mode off, installs the config as
 * defaultValues and calls updateSettings. It always returns null.
 */
package unnamed;

public final class SettingsRefresher implements kah {
  public final UserSettingsManager owner;
  public final UserSettingsConfig state;

  public SettingsRefresher(UserSettingsManager userSettingsManager, UserSettingsConfig userSettingsConfig) {
    this.owner = userSettingsManager;
    this.state = userSettingsConfig;
  }

  @Override
  public final Object a(Object cameraSettings3) {
    UserSettingsManager userSettingsManager = this.owner;
    UserSettingsConfig userSettingsConfig = this.state;
    CameraSettings3 cameraSettings32 = (CameraSettings3) cameraSettings3;
    if (cameraSettings32 != null) {
      lhq messageLite = userSettingsManager.settings;
      lhk builder = (lhk) messageLite.I(5);
      builder.t(messageLite);
      // Stored mask bit 4 holds HDR in focusMode; it maps to bitField0 bit 4.
      if ((cameraSettings32.aspectRatio & 4) != 0) {
        HdrMode forNumber = HdrMode.forNumber(cameraSettings32.focusMode);
        if (forNumber == null) {
          forNumber = HdrMode.HDR_MODE_UNSPECIFIED;
        }
        int hdrValue = forNumber.getNumber();
        if (builder.c) {
          builder.p();
          builder.c = false;
        }
        ((CameraStateProto) builder.b).hdrMode = hdrValue;
        int hdrFlags = ((CameraStateProto) builder.b).bitField0 | 4;
        if (builder.c) {
          builder.p();
          builder.c = false;
        }
        ((CameraStateProto) builder.b).bitField0 = hdrFlags;
      }
      // Stored mask bit 64 holds night mode in stabilization and maps to bitField0 bit 32; e.g.
      // mask 68 updates both HDR and night.
      if ((cameraSettings32.aspectRatio & 64) != 0) {
        NightMode forNumber2 = NightMode.forNumber(cameraSettings32.stabilization);
        if (forNumber2 == null) {
          forNumber2 = NightMode.NIGHT_MODE_UNSPECIFIED;
        }
        int nightValue = forNumber2.getNumber();
        if (builder.c) {
          builder.p();
          builder.c = false;
        }
        ((CameraStateProto) builder.b).nightMode = nightValue;
        int nightFlags = ((CameraStateProto) builder.b).bitField0 | 32;
        if (builder.c) {
          builder.p();
          builder.c = false;
        }
        ((CameraStateProto) builder.b).bitField0 = nightFlags;
      }
      userSettingsManager.settings = (CameraStateProto) builder.k();
    }
    // Flash is resolved for the new config, not the current defaultValues.
    FlashMode flash = userSettingsManager.updateListener.getFlash(userSettingsConfig);
    lhq withFlashMode = MediaUtils.withFlashMode(userSettingsManager.settings, flash);
    lhk builder2 = (lhk) withFlashMode.I(5);
    builder2.t(withFlashMode);
    // This check reads defaultValues before it is replaced below, so it sees the previous config's
    // camera mode, while the conflict check uses the new config's mode.
    if (!CaptureModeUtil.isSupportedMode(userSettingsManager.defaultValues.cameraMode)) {
      CameraStateProto cameraStateProto3 = userSettingsManager.settings;
      // Retouch and night are read from settings as updated above, so stored HDR and night values
      // already count here.
      RetouchMode forNumber3 = RetouchMode.forNumber(cameraStateProto3.retouchMode);
      if (CaptureModeUtil.isRetouchActive(forNumber3 == null ? RetouchMode.RETOUCH_MODE_UNSPECIFIED : forNumber3)) {
        CameraMode captureMode = userSettingsConfig.cameraMode;
        NightMode forNumber4 = NightMode.forNumber(cameraStateProto3.nightMode);
        if (CaptureModeUtil.conflictsWithNightMode(captureMode, forNumber4 == null ? NightMode.NIGHT_MODE_UNSPECIFIED : forNumber4)) {
          NightMode nightMode = NightMode.NIGHT_MODE_OFF;
          if (builder2.c) {
            builder2.p();
            builder2.c = false;
          }
          ((CameraStateProto) builder2.b).nightMode = nightMode.getNumber();
          int nightFlags = ((CameraStateProto) builder2.b).bitField0 | 32;
          if (builder2.c) {
            builder2.p();
            builder2.c = false;
          }
          ((CameraStateProto) builder2.b).bitField0 = nightFlags;
        }
      }
    }
    userSettingsManager.settings = (CameraStateProto) builder2.k();
    userSettingsManager.defaultValues = userSettingsConfig;
    userSettingsManager.updateSettings();
    return null;
  }

}
