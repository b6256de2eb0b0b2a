/*
 * Reconciles the stored CameraSettings3 with the owner's in-memory CameraStateProto and returns
 * the resulting in-memory settings. On a pending fresh start it first tidies the stored message:
 * flash or an active retouch can force night (and, for flash, HDR) off, the timer is cleared, and
 * colorSettings is cut down to its captureDelay value. Unless fetchInProgress is already set, each
 * stored field fills the matching in-memory field only where that one is absent, stored flash
 * values seed the FlashSettingsStore, and the merged settings are persisted when dirty. Both exits
 * pass settings through withDefaultFields with the HDR feature flag.
 */
package unnamed;

public final class SettingsMerger implements kah {
  public final UserSettingsManager owner;

  public SettingsMerger(UserSettingsManager userSettingsManager) {
    this.owner = userSettingsManager;
  }

  @Override
  public final Object a(Object cameraSettings3) {
    UserSettingsManager userSettingsManager = this.owner;
    CameraSettings3 cameraSettings32 = (CameraSettings3) cameraSettings3;
    // Read once up front and passed to withDefaultFields on both exits.
    boolean storeEnabled = userSettingsManager.hdrFeatureFlag.enabled;
    // StartupRunnable's plain variant sets updatePending; this block clears it when done, so one
    // request gives one tidy-up.
    if (userSettingsManager.updatePending) {
      kbg.f(true, "isFreshStart needs to be true.");
      ProtoSettingsA protoSettingsA = cameraSettings32.colorSettings;
      if (protoSettingsA == null) {
        protoSettingsA = ProtoSettingsA.DEFAULT_INSTANCE;
      }
      // captureDelay is read as a FlashMode; a number with no constant becomes
      // FLASH_MODE_UNSPECIFIED before CaptureModeUtil decides.
      FlashMode forNumber = FlashMode.forNumber(protoSettingsA.captureDelay);
      // When this flash mode disables HDR and night, both are written off; otherwise only an
      // active retouch mode, read from zoomLevel, turns night off.
      if (CaptureModeUtil.disablesHdrAndNight(forNumber == null ? FlashMode.FLASH_MODE_UNSPECIFIED : forNumber)) {
        lhk builder = (lhk) cameraSettings32.I(5);
        builder.t(cameraSettings32);
        NightMode nightMode = NightMode.NIGHT_MODE_OFF;
        if (builder.c) {
          builder.p();
          builder.c = false;
        }
        ((CameraSettings3) builder.b).stabilization = nightMode.getNumber();
        // Night goes into stabilization under mask bit 64 and HDR into focusMode under bit 4, the
        // same layout ProtoSettingsApplier writes.
        int nightFlags = ((CameraSettings3) builder.b).aspectRatio | 64;
        if (builder.c) {
          builder.p();
          builder.c = false;
        }
        CameraSettings3 cameraSettings33 = (CameraSettings3) builder.b;
        cameraSettings33.aspectRatio = nightFlags;
        HdrMode hdrMode = HdrMode.HDR_OFF;
        if (builder.c) {
          builder.p();
          builder.c = false;
        }
        CameraSettings3 cameraSettings34 = (CameraSettings3) builder.b;
        cameraSettings34.focusMode = hdrMode.getNumber();
        int hdrFlags = cameraSettings34.aspectRatio | 4;
        if (builder.c) {
          builder.p();
          builder.c = false;
        }
        CameraSettings3 cameraSettings35 = (CameraSettings3) builder.b;
        cameraSettings35.aspectRatio = hdrFlags;
        // The local is replaced with the edited copy, so the steps below start from it.
        cameraSettings32 = (CameraSettings3) builder.k();
      } else {
        // Only reached when flash does not disable HDR and night; an active retouch then turns
        // night off but leaves HDR alone.
        RetouchMode forNumber2 = RetouchMode.forNumber(cameraSettings32.zoomLevel);
        if (CaptureModeUtil.isRetouchActive(forNumber2 == null ? RetouchMode.RETOUCH_MODE_UNSPECIFIED : forNumber2)) {
          lhk builder2 = (lhk) cameraSettings32.I(5);
          builder2.t(cameraSettings32);
          NightMode nightMode2 = NightMode.NIGHT_MODE_OFF;
          if (builder2.c) {
            builder2.p();
            builder2.c = false;
          }
          ((CameraSettings3) builder2.b).stabilization = nightMode2.getNumber();
          int nightFlags = ((CameraSettings3) builder2.b).aspectRatio | 64;
          if (builder2.c) {
            builder2.p();
            builder2.c = false;
          }
          CameraSettings3 cameraSettings36 = (CameraSettings3) builder2.b;
          cameraSettings36.aspectRatio = nightFlags;
          cameraSettings32 = (CameraSettings3) builder2.k();
        }
      }
      // A fresh start always drops the stored timer: -33 is ~32, clearing only mask bit 32 (e.g.
      // 52 becomes 20), and flashMode, which holds the timer value, is zeroed.
      lhk builder3 = (lhk) cameraSettings32.I(5);
      builder3.t(cameraSettings32);
      if (builder3.c) {
        builder3.p();
        builder3.c = false;
      }
      ((CameraSettings3) builder3.b).aspectRatio = ((CameraSettings3) builder3.b).aspectRatio & -33;
      if (builder3.c) {
        builder3.p();
        builder3.c = false;
      }
      ((CameraSettings3) builder3.b).flashMode = 0;
      // Tested on the message before builder3's edits, which do not touch bit 16.
      if ((cameraSettings32.aspectRatio & 16) != 0) {
        ProtoSettingsA protoSettingsA2 = cameraSettings32.colorSettings;
        if (protoSettingsA2 == null) {
          protoSettingsA2 = ProtoSettingsA.DEFAULT_INSTANCE;
        }
        // A new ProtoSettingsA keeps only captureDelay with its bit 1; captureMode and its bit 2
        // are dropped, so the back video flash check further down never passes after a fresh
        // start.
        lhk builder4 = ProtoSettingsA.DEFAULT_INSTANCE.m();
        FlashMode forNumber3 = FlashMode.forNumber(protoSettingsA2.captureDelay);
        if (forNumber3 == null) {
          forNumber3 = FlashMode.FLASH_MODE_UNSPECIFIED;
        }
        if (builder4.c) {
          builder4.p();
          builder4.c = false;
        }
        ((ProtoSettingsA) builder4.b).captureDelay = forNumber3.getNumber();
        // frameCount is the presence mask of ProtoSettingsA: bit 1 marks captureDelay and bit 2
        // captureMode, as read further down.
        int flashFlags = ((ProtoSettingsA) builder4.b).frameCount | 1;
        if (builder4.c) {
          builder4.p();
          builder4.c = false;
        }
        ((ProtoSettingsA) builder4.b).frameCount = flashFlags;
        ProtoSettingsA protoSettingsA3 = (ProtoSettingsA) builder4.k();
        if (builder3.c) {
          builder3.p();
          builder3.c = false;
        }
        CameraSettings3 cameraSettings37 = (CameraSettings3) builder3.b;
        // getClass() throws NullPointerException for a null message before it is assigned.
        protoSettingsA3.getClass();
        cameraSettings37.colorSettings = protoSettingsA3;
        cameraSettings37.aspectRatio |= 16;
      }
      // The tidied message is used only as merge input here; this method does not write it back.
      cameraSettings32 = (CameraSettings3) builder3.k();
      userSettingsManager.updatePending = false;
    }
    // When fetchInProgress is already set, for instance by an earlier merge, merging and
    // persisting are skipped and only the default fields are reapplied to the in-memory settings.
    if (userSettingsManager.fetchInProgress.get()) {
      userSettingsManager.settings = userSettingsManager.withDefaultFields(userSettingsManager.settings, storeEnabled);
      return userSettingsManager.settings;
    }
    CameraStateProto cameraStateProto = userSettingsManager.settings;
    lhk builder5 = CameraStateProto.DEFAULT_INSTANCE.n(cameraStateProto);
    // Each block copies one stored field only if the stored mask has its bit and bitField0 lacks
    // the matching bit, so values already held in memory win. Bits map back as in
    // ProtoSettingsApplier: mask 64 to 32, 4 to 4, 8 to 8, 2 to 2, 32 to 16, 128 to 64, 256 to
    // 256, 512 to 512 and 1024 to 128.
    if ((cameraSettings32.aspectRatio & 64) != 0 && (cameraStateProto.bitField0 & 32) == 0) {
      // Example: stored mask 68 with bitField0 32 skips night, which memory already holds, and
      // copies HDR from focusMode.
      NightMode forNumber4 = NightMode.forNumber(cameraSettings32.stabilization);
      if (forNumber4 == null) {
        forNumber4 = NightMode.NIGHT_MODE_UNSPECIFIED;
      }
      if (builder5.c) {
        builder5.p();
        builder5.c = false;
      }
      ((CameraStateProto) builder5.b).nightMode = forNumber4.getNumber();
      int nightFlags = ((CameraStateProto) builder5.b).bitField0 | 32;
      if (builder5.c) {
        builder5.p();
        builder5.c = false;
      }
      ((CameraStateProto) builder5.b).bitField0 = nightFlags;
    }
    if ((cameraSettings32.aspectRatio & 4) != 0 && (cameraStateProto.bitField0 & 4) == 0) {
      HdrMode forNumber5 = HdrMode.forNumber(cameraSettings32.focusMode);
      if (forNumber5 == null) {
        forNumber5 = HdrMode.HDR_MODE_UNSPECIFIED;
      }
      if (builder5.c) {
        builder5.p();
        builder5.c = false;
      }
      ((CameraStateProto) builder5.b).hdrMode = forNumber5.getNumber();
      int hdrFlags = ((CameraStateProto) builder5.b).bitField0 | 4;
      if (builder5.c) {
        builder5.p();
        builder5.c = false;
      }
      ((CameraStateProto) builder5.b).bitField0 = hdrFlags;
    }
    if ((cameraSettings32.aspectRatio & 8) != 0 && (cameraStateProto.bitField0 & 8) == 0) {
      StorageMode forNumber6 = StorageMode.forNumber(cameraSettings32.sensorSize);
      if (forNumber6 == null) {
        forNumber6 = StorageMode.MEDIA_STORAGE_UNSPECIFIED;
      }
      if (builder5.c) {
        builder5.p();
        builder5.c = false;
      }
      ((CameraStateProto) builder5.b).storageMode = forNumber6.getNumber();
      int storageFlags = ((CameraStateProto) builder5.b).bitField0 | 8;
      if (builder5.c) {
        builder5.p();
        builder5.c = false;
      }
      ((CameraStateProto) builder5.b).bitField0 = storageFlags;
    }
    if ((cameraSettings32.aspectRatio & 2) != 0 && (cameraStateProto.bitField0 & 2) == 0) {
      RetouchMode forNumber7 = RetouchMode.forNumber(cameraSettings32.zoomLevel);
      if (forNumber7 == null) {
        forNumber7 = RetouchMode.RETOUCH_MODE_UNSPECIFIED;
      }
      if (builder5.c) {
        builder5.p();
        builder5.c = false;
      }
      ((CameraStateProto) builder5.b).retouchMode = forNumber7.getNumber();
      int retouchFlags = ((CameraStateProto) builder5.b).bitField0 | 2;
      if (builder5.c) {
        builder5.p();
        builder5.c = false;
      }
      ((CameraStateProto) builder5.b).bitField0 = retouchFlags;
    }
    // The timer is restored only if mask bit 32 is still set, which never happens when the
    // fresh-start step above ran.
    if ((cameraSettings32.aspectRatio & 32) != 0 && (cameraStateProto.bitField0 & 16) == 0) {
      TimerMode forNumber8 = TimerMode.forNumber(cameraSettings32.flashMode);
      if (forNumber8 == null) {
        forNumber8 = TimerMode.TIMER_MODE_UNSPECIFIED;
      }
      if (builder5.c) {
        builder5.p();
        builder5.c = false;
      }
      ((CameraStateProto) builder5.b).timerMode = forNumber8.getNumber();
      int timerFlags = ((CameraStateProto) builder5.b).bitField0 | 16;
      if (builder5.c) {
        builder5.p();
        builder5.c = false;
      }
      ((CameraStateProto) builder5.b).bitField0 = timerFlags;
    }
    if ((cameraSettings32.aspectRatio & 128) != 0 && (cameraStateProto.bitField0 & 64) == 0) {
      AspectRatio forNumber9 = AspectRatio.forNumber(cameraSettings32.hdrMode);
      if (forNumber9 == null) {
        forNumber9 = AspectRatio.ASPECT_RATIO_UNSPECIFIED;
      }
      if (builder5.c) {
        builder5.p();
        builder5.c = false;
      }
      ((CameraStateProto) builder5.b).aspectRatioMode = forNumber9.getNumber();
      int aspectFlags = ((CameraStateProto) builder5.b).bitField0 | 64;
      if (builder5.c) {
        builder5.p();
        builder5.c = false;
      }
      ((CameraStateProto) builder5.b).bitField0 = aspectFlags;
    }
    if ((cameraSettings32.aspectRatio & 256) != 0 && (cameraStateProto.bitField0 & 256) == 0) {
      GridLineMode forNumber10 = GridLineMode.forNumber(cameraSettings32.burstCount);
      if (forNumber10 == null) {
        forNumber10 = GridLineMode.GRID_LINE_UNSPECIFIED;
      }
      if (builder5.c) {
        builder5.p();
        builder5.c = false;
      }
      ((CameraStateProto) builder5.b).gridLine = forNumber10.getNumber();
      int gridFlags = ((CameraStateProto) builder5.b).bitField0 | 256;
      if (builder5.c) {
        builder5.p();
        builder5.c = false;
      }
      ((CameraStateProto) builder5.b).bitField0 = gridFlags;
    }
    if ((cameraSettings32.aspectRatio & 512) != 0 && (cameraStateProto.bitField0 & 512) == 0) {
      SaveLocationMode forNumber11 = SaveLocationMode.forNumber(cameraSettings32.timerSeconds);
      if (forNumber11 == null) {
        forNumber11 = SaveLocationMode.SAVE_LOCATION_UNSPECIFIED;
      }
      if (builder5.c) {
        builder5.p();
        builder5.c = false;
      }
      ((CameraStateProto) builder5.b).saveLocationMode = forNumber11.getNumber();
      int saveFlags = ((CameraStateProto) builder5.b).bitField0 | 512;
      if (builder5.c) {
        builder5.p();
        builder5.c = false;
      }
      ((CameraStateProto) builder5.b).bitField0 = saveFlags;
    }
    // Mirror mode maps stored mask bit 1024 back to bitField0 bit 128.
    if ((cameraSettings32.aspectRatio & 1024) != 0 && (cameraStateProto.bitField0 & 128) == 0) {
      MirrorFrontCaptureMode forNumber12 = MirrorFrontCaptureMode.forNumber(cameraSettings32.previewScale);
      if (forNumber12 == null) {
        forNumber12 = MirrorFrontCaptureMode.MIRROR_FRONT_CAPTURE_MODE_UNSPECIFIED;
      }
      if (builder5.c) {
        builder5.p();
        builder5.c = false;
      }
      ((CameraStateProto) builder5.b).mirrorFrontCaptureMode = forNumber12.getNumber();
      int mirrorFlags = ((CameraStateProto) builder5.b).bitField0 | 128;
      if (builder5.c) {
        builder5.p();
        builder5.c = false;
      }
      ((CameraStateProto) builder5.b).bitField0 = mirrorFlags;
    }
    // Flash is merged through the FlashSettingsStore: stored photo (frameCount bit 1) and back
    // video (bit 2) values fill only the store slots whose photoFlashSet or videoFlashSet flag is
    // false.
    if ((cameraSettings32.aspectRatio & 16) != 0) {
      FlashSettingsStore flashSettingsStore = userSettingsManager.updateListener;
      ProtoSettingsA protoSettingsA4 = cameraSettings32.colorSettings;
      if (protoSettingsA4 == null) {
        protoSettingsA4 = ProtoSettingsA.DEFAULT_INSTANCE;
      }
      if ((protoSettingsA4.frameCount & 1) != 0 && !flashSettingsStore.photoFlashSet) {
        FlashMode forNumber13 = FlashMode.forNumber(protoSettingsA4.captureDelay);
        flashSettingsStore.photoFlash = forNumber13 == null ? FlashMode.FLASH_MODE_UNSPECIFIED : forNumber13;
      }
      if ((protoSettingsA4.frameCount & 2) != 0 && !flashSettingsStore.videoFlashSet) {
        FlashMode forNumber14 = FlashMode.forNumber(protoSettingsA4.captureMode);
        flashSettingsStore.backVideoFlash = forNumber14 == null ? FlashMode.FLASH_MODE_UNSPECIFIED : forNumber14;
      }
      // The store's answer for defaultValues then wins over the in-memory flashMode; flashMode and
      // bit 1 are written only when the two differ, so an equal value leaves bitField0 unchanged.
      FlashMode flash = userSettingsManager.updateListener.getFlash(userSettingsManager.defaultValues);
      // Compared against the in-memory settings held before this merge.
      FlashMode forNumber15 = FlashMode.forNumber(cameraStateProto.flashMode);
      if (forNumber15 == null) {
        forNumber15 = FlashMode.FLASH_MODE_UNSPECIFIED;
      }
      if (!forNumber15.equals(flash)) {
        if (builder5.c) {
          builder5.p();
          builder5.c = false;
        }
        ((CameraStateProto) builder5.b).flashMode = flash.getNumber();
        int flashFlags = ((CameraStateProto) builder5.b).bitField0 | 1;
        if (builder5.c) {
          builder5.p();
          builder5.c = false;
        }
        ((CameraStateProto) builder5.b).bitField0 = flashFlags;
      }
    }
    userSettingsManager.settings = (CameraStateProto) builder5.k();
    // Set before persisting, so a StartupRunnable that runs from here on persists at once instead
    // of leaving it to a merge.
    userSettingsManager.fetchInProgress.set(true);
    CameraStateProto mergedSettings = userSettingsManager.settings;
    // The saved copy is the merged message before withDefaultFields, together with the flash
    // store's proto.
    if (userSettingsManager.dirty) {
      userSettingsManager.persistSettings(mergedSettings, userSettingsManager.updateListener.toProto());
    }
    // From here on, both the returned value and owner.settings carry the defaults.
    userSettingsManager.settings = userSettingsManager.withDefaultFields(userSettingsManager.settings, storeEnabled);
    return userSettingsManager.settings;
  }

}
