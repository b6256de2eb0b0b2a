/*
 * Copies the owner's CameraStateProto into a stored CameraSettings3 message and returns the
 * message built from it. The flash settings object is always written into colorSettings with bit
 * 16 of CameraSettings3.aspectRatio, which this code uses as the presence mask. Every other field
 * is copied only when its bit in bitField0 is set, and the matching target bit is set with it, so
 * absent values leave the stored ones as they were. Night and HDR are skipped for capture-intent
 * sessions. SettingsMerger reads the fields back with the inverse bit mapping.
 */
package unnamed;

public final class ProtoSettingsApplier implements kah {
  public final UserSettingsManager owner;
  /**
   * Written into colorSettings on every call; SettingsMerger later reads flash values from its
   * captureDelay and captureMode.
   */
  public final ProtoSettingsA flashSettings;
  /**
   * State to copy; its bitField0 decides which fields are written.
   */
  public final CameraStateProto settings;

  public ProtoSettingsApplier(UserSettingsManager userSettingsManager, ProtoSettingsA protoSettingsA, CameraStateProto cameraStateProto) {
    this.owner = userSettingsManager;
    this.flashSettings = protoSettingsA;
    this.settings = cameraStateProto;
  }

  @Override
  public final Object a(Object cameraSettings3) {
    UserSettingsManager userSettingsManager = this.owner;
    ProtoSettingsA protoSettingsA = this.flashSettings;
    CameraStateProto cameraStateProto = this.settings;
    CameraSettings3 cameraSettings32 = (CameraSettings3) cameraSettings3;
    lhk builder = (lhk) cameraSettings32.I(5);
    builder.t(cameraSettings32);
    if (builder.c) {
      builder.p();
      builder.c = false;
    }
    // getClass() throws NullPointerException when flashSettings is null, so a null never reaches
    // colorSettings.
    protoSettingsA.getClass();
    ((CameraSettings3) builder.b).colorSettings = protoSettingsA;
    // In CameraSettings3, aspectRatio serves as the presence mask, and each value lands in a
    // differently named field, e.g. night mode in stabilization and HDR in focusMode.
    int flashFlags = ((CameraSettings3) builder.b).aspectRatio
                      | 16;
    if (builder.c) {
      builder.p();
      builder.c = false;
    }
    CameraSettings3 cameraSettings33 = (CameraSettings3) builder.b;
    cameraSettings33.aspectRatio = flashFlags;
    // For capture-intent sessions neither night nor HDR is written, so whatever the stored message
    // already holds for them is kept.
    if ((cameraStateProto.bitField0 & 32) != 0 && !userSettingsManager.defaultValues.isCaptureIntent) {
      // A number with no NightMode constant becomes NIGHT_MODE_UNSPECIFIED; each enum below uses
      // the same fallback to its UNSPECIFIED constant.
      NightMode forNumber = NightMode.forNumber(cameraStateProto.nightMode);
      if (forNumber == null) {
        forNumber = NightMode.NIGHT_MODE_UNSPECIFIED;
      }
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      ((CameraSettings3) builder.b).stabilization = forNumber.getNumber();
      int nightFlags = ((CameraSettings3) builder.b).aspectRatio
                        | 64;
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      CameraSettings3 cameraSettings34 = (CameraSettings3) builder.b;
      cameraSettings34.aspectRatio = nightFlags;
    }
    if ((cameraStateProto.bitField0 & 4) != 0 && !userSettingsManager.defaultValues.isCaptureIntent) {
      HdrMode forNumber2 = HdrMode.forNumber(cameraStateProto.hdrMode);
      if (forNumber2 == null) {
        forNumber2 = HdrMode.HDR_MODE_UNSPECIFIED;
      }
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      ((CameraSettings3) builder.b).focusMode = forNumber2.getNumber();
      int hdrFlags = ((CameraSettings3) builder.b).aspectRatio
                        | 4;
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      CameraSettings3 cameraSettings35 = (CameraSettings3) builder.b;
      cameraSettings35.aspectRatio = hdrFlags;
    }
    // Storage mode goes into sensorSize under mask bit 8, whatever the capture intent.
    if ((cameraStateProto.bitField0 & 8) != 0) {
      StorageMode forNumber3 = StorageMode.forNumber(cameraStateProto.storageMode);
      if (forNumber3 == null) {
        forNumber3 = StorageMode.MEDIA_STORAGE_UNSPECIFIED;
      }
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      ((CameraSettings3) builder.b).sensorSize = forNumber3.getNumber();
      int storageFlags = ((CameraSettings3) builder.b).aspectRatio
                        | 8;
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      CameraSettings3 cameraSettings36 = (CameraSettings3) builder.b;
      cameraSettings36.aspectRatio = storageFlags;
    }
    if ((cameraStateProto.bitField0 & 2) != 0) {
      RetouchMode forNumber4 = RetouchMode.forNumber(cameraStateProto.retouchMode);
      if (forNumber4 == null) {
        forNumber4 = RetouchMode.RETOUCH_MODE_UNSPECIFIED;
      }
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      ((CameraSettings3) builder.b).zoomLevel = forNumber4.getNumber();
      int retouchFlags = ((CameraSettings3) builder.b).aspectRatio
                        | 2;
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      CameraSettings3 cameraSettings37 = (CameraSettings3) builder.b;
      cameraSettings37.aspectRatio = retouchFlags;
    }
    // From here on, source and target bits differ: the timer uses source bit 16 but target bit 32,
    // target 16 being taken by colorSettings, and its value is stored in the target's flashMode
    // field.
    if ((cameraStateProto.bitField0 & 16) != 0) {
      TimerMode forNumber5 = TimerMode.forNumber(cameraStateProto.timerMode);
      if (forNumber5 == null) {
        forNumber5 = TimerMode.TIMER_MODE_UNSPECIFIED;
      }
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      ((CameraSettings3) builder.b).flashMode = forNumber5.getNumber();
      int timerFlags = ((CameraSettings3) builder.b).aspectRatio
                        | 32;
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      CameraSettings3 cameraSettings38 = (CameraSettings3) builder.b;
      cameraSettings38.aspectRatio = timerFlags;
    }
    // Aspect ratio uses source bit 64 and target bit 128, with the value in hdrMode.
    if ((cameraStateProto.bitField0 & 64) != 0) {
      AspectRatio forNumber6 = AspectRatio.forNumber(cameraStateProto.aspectRatioMode);
      if (forNumber6 == null) {
        forNumber6 = AspectRatio.ASPECT_RATIO_UNSPECIFIED;
      }
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      ((CameraSettings3) builder.b).hdrMode = forNumber6.getNumber();
      int aspectFlags = ((CameraSettings3) builder.b).aspectRatio
                        | 128;
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      CameraSettings3 cameraSettings39 = (CameraSettings3) builder.b;
      cameraSettings39.aspectRatio = aspectFlags;
    }
    // Grid lines keep bit 256 on both sides; the value goes into burstCount.
    if ((cameraStateProto.bitField0 & 256) != 0) {
      GridLineMode forNumber7 = GridLineMode.forNumber(cameraStateProto.gridLine);
      if (forNumber7 == null) {
        forNumber7 = GridLineMode.GRID_LINE_UNSPECIFIED;
      }
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      ((CameraSettings3) builder.b).burstCount = forNumber7.getNumber();
      int gridFlags = ((CameraSettings3) builder.b).aspectRatio
                        | 256;
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      CameraSettings3 cameraSettings3a = (CameraSettings3) builder.b;
      cameraSettings3a.aspectRatio = gridFlags;
    }
    // Save location likewise keeps bit 512 and is stored in timerSeconds.
    if ((cameraStateProto.bitField0 & 512) != 0) {
      SaveLocationMode forNumber8 = SaveLocationMode.forNumber(cameraStateProto.saveLocationMode);
      if (forNumber8 == null) {
        forNumber8 = SaveLocationMode.SAVE_LOCATION_UNSPECIFIED;
      }
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      ((CameraSettings3) builder.b).timerSeconds =
          forNumber8.getNumber();
      int saveFlags = ((CameraSettings3) builder.b).aspectRatio
                        | 512;
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      CameraSettings3 cameraSettings3b = (CameraSettings3) builder.b;
      cameraSettings3b.aspectRatio = saveFlags;
    }
    // Mirror mode uses source bit 128 and target bit 1024; e.g. bitField0 136 copies storageMode
    // and mirrorFrontCaptureMode and adds 8 and 1024 to the mask.
    if ((cameraStateProto.bitField0 & 128) != 0) {
      MirrorFrontCaptureMode forNumber9 = MirrorFrontCaptureMode.forNumber(
          cameraStateProto.mirrorFrontCaptureMode);
      if (forNumber9 == null) {
        forNumber9 = MirrorFrontCaptureMode.MIRROR_FRONT_CAPTURE_MODE_UNSPECIFIED;
      }
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      ((CameraSettings3) builder.b).previewScale = forNumber9.getNumber();
      int mirrorFlags = ((CameraSettings3) builder.b).aspectRatio
                         | 1024;
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      CameraSettings3 cameraSettings3c = (CameraSettings3) builder.b;
      cameraSettings3c.aspectRatio = mirrorFlags;
    }
    // Flash in bitField0 bit 1 is never copied here; flash reaches the stored message only through
    // colorSettings.
    return (CameraSettings3) builder.k();
  }
}
