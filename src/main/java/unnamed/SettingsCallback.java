/*
 * Delivers the settings subscription's values to the one fragment peer given at construction.
 * onValue and onFailure check the slider layout peer, then the full-screen settings peer, and
 * otherwise use the top layout peer. For the slider layout the value is a set of camera support
 * entries forwarded to its camera picker. For full-screen settings and the top layout the value is
 * a CameraStateProto whose bitField0 bits mark which mode fields are present. Each present field
 * is turned into its enum and compared with the peer's current mode, and only a change updates the
 * peer.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Set;

/**
 * Takes the user settings for the fragment peer that creates it. Each constructor sets one peer and
 * leaves the others null; each call goes to the methods for that peer.
 */
final class SettingsCallback implements SubscriptionCallbacks {
  SliderLayoutFragmentPeer sliderLayoutPeer;
  FullScreenSettingsFragmentPeer peer;
  TopLayoutFragmentPeer topLayoutPeer;

  public SettingsCallback(SliderLayoutFragmentPeer peer) {
    this.sliderLayoutPeer = peer;
  }

  public SettingsCallback(FullScreenSettingsFragmentPeer fragmentPeer) {
    this.peer = fragmentPeer;
  }

  public SettingsCallback(TopLayoutFragmentPeer topLayoutFragmentPeer) {
    this.topLayoutPeer = topLayoutFragmentPeer;
  }

  @Override
  public final void onFailure(Throwable t) {
    // With neither the slider nor the full-screen peer set, the top layout branch runs even if
    // that peer is null too.
    if (sliderLayoutPeer != null) {
      onFailure(sliderLayoutPeer, t);
    } else if (peer != null) {
      onFailure(peer, t);
    } else {
      onFailure(topLayoutPeer, t);
    }
  }

  @Override
  public final void onValue(Object value) {
    if (sliderLayoutPeer != null) {
      onValue(sliderLayoutPeer, value);
    } else if (peer != null) {
      onValue(peer, value);
    } else {
      onValue(topLayoutPeer, value);
    }
  }

  @Override
  public final void onComplete() {}

  /**
   * Failures for the slider layout are dropped without logging.
   */
  private void onFailure(SliderLayoutFragmentPeer peer, Throwable t) {}

  /**
   * The cast checks only that the value is a Set; its element type is not checked at runtime.
   */
  private void onValue(SliderLayoutFragmentPeer peer, Object value) {
    Set<CameraSupportEntry> settings = (Set<CameraSupportEntry>) value;
    MultiCameraPicker sliderEvents = peer.sliderEvents;
    sliderEvents.stateChart.whenReady(
        new CamerasConsumer(settings));
  }

  private void onFailure(FullScreenSettingsFragmentPeer peer, Throwable throwable) {
    LogHelper.logWithCause(FullScreenSettingsFragmentPeer.logger.atSevere(), "Unable to get user settings.",
            "com/google/android/apps/cameralite/settings/FullScreenSettingsFragmentPeer$SettingsCallback",
            "onError", '\u0429', "FullScreenSettingsFragmentPeer.java", throwable);
    }

  /**
   * The bits in bitField0 are tested in this order: 0x20 night, 0x1 flash, 0x10 timer, 0x2
   * retouch, 0x4 HDR, 0x8 storage, 0x40 aspect ratio, 0x100 grid lines, 0x80 mirror, 0x200 save
   * location. An absent bit leaves that mode unchanged.
   */
  private void onValue(FullScreenSettingsFragmentPeer peer, Object object) {
    CameraStateProto cameraStateProto = (CameraStateProto) object;
    if ((cameraStateProto.bitField0 & 0x20) != 0) {
        NightMode nextMode = NightMode.forNumber(cameraStateProto.nightMode);
        // A number that forNumber does not recognize falls back to the UNSPECIFIED constant, so an
        // unknown stored value still compares and binds as a mode.
        if (nextMode == null) {
            nextMode = NightMode.NIGHT_MODE_UNSPECIFIED;
        }
        // Equal modes skip the whole block, so a repeated value causes no announcement or
        // rebinding.
        if (!this.peer.nightMode.equals(nextMode)) {
            FullScreenSettingsFragmentPeer fragmentPeer = this.peer;
            // While isInitializing is true, the previous value is set equal to the new one and
            // nothing is announced. Otherwise the previous field keeps the mode being replaced and
            // the new label is announced for accessibility. Example: the peer holds A and the
            // proto carries B. During initialization previous and current both become B; later
            // previous becomes A, current B, and B's label is announced.
            if (fragmentPeer.isInitializing) {
                fragmentPeer.previousNightMode = nextMode;
            } else {
                fragmentPeer.previousNightMode = fragmentPeer.nightMode;
                View view = fragmentPeer.getOrientationView().findViewById(2131362438);
                // The announced text is the string resource in the c field of the new mode's night
                // label entry.
                view.announceForAccessibility(this.peer.fragment.getString(
                        CaptureModeLabels.nightModeLabels.get(nextMode).c));
            }
            // Assigned only after the branch above, which in the non-initializing case copies the
            // old mode into previousNightMode first.
            this.peer.nightMode = nextMode;
            // A TextBinder built with this callback runs for each entry of the static
            // orientationToButtonId map; the null array argument only selects a constructor
            // overload.
            FullScreenSettingsFragmentPeer.orientationToButtonId.forEach(new TextBinder(this, (short[]) null));
        }
    }
    if ((cameraStateProto.bitField0 & 1) != 0) {
        FlashMode nextMode = FlashMode.forNumber(cameraStateProto.flashMode);
        if (nextMode == null) {
            nextMode = FlashMode.FLASH_MODE_UNSPECIFIED;
        }
        if (!this.peer.flashMode.equals(nextMode)) {
            FullScreenSettingsFragmentPeer fragmentPeer = this.peer;
            if (fragmentPeer.isInitializing) {
                fragmentPeer.previousFlashMode = nextMode;
            } else {
                fragmentPeer.previousFlashMode = fragmentPeer.flashMode;
                View view = fragmentPeer.getOrientationView().findViewById(2131362085);
                view.announceForAccessibility(this.peer.fragment.getString(
                        CaptureModeLabels.flashModeLabels.get(nextMode).c));
            }
            this.peer.flashMode = nextMode;
            // The flash block passes no array argument, so it uses the TextBinder constructor that
            // takes only this callback.
            FullScreenSettingsFragmentPeer.orientationToButtonId.forEach(new TextBinder(this));
        }
    }
    if ((cameraStateProto.bitField0 & 0x10) != 0) {
        TimerMode nextMode = TimerMode.forNumber(cameraStateProto.timerMode);
        if (nextMode == null) {
            nextMode = TimerMode.TIMER_MODE_UNSPECIFIED;
        }
        if (!this.peer.timerMode.equals(nextMode)) {
            FullScreenSettingsFragmentPeer fragmentPeer = this.peer;
            if (fragmentPeer.isInitializing) {
                fragmentPeer.previousTimerMode = nextMode;
            } else {
                fragmentPeer.previousTimerMode = fragmentPeer.timerMode;
                View view = fragmentPeer.getOrientationView().findViewById(2131362692);
                view.announceForAccessibility(this.peer.fragment.getString(
                        CaptureModeLabels.timerModeLabels.get(nextMode).c));
            }
            this.peer.timerMode = nextMode;
            FullScreenSettingsFragmentPeer.orientationToButtonId.forEach(new TextBinder(this, (char[][]) null));
        }
    }
    if ((cameraStateProto.bitField0 & 2) != 0) {
        RetouchMode nextMode = RetouchMode.forNumber(cameraStateProto.retouchMode);
        if (nextMode == null) {
            nextMode = RetouchMode.RETOUCH_MODE_UNSPECIFIED;
        }
        if (!this.peer.retouchMode.equals(nextMode)) {
            FullScreenSettingsFragmentPeer fragmentPeer = this.peer;
            if (fragmentPeer.isInitializing) {
                fragmentPeer.previousRetouchMode = nextMode;
            } else {
                fragmentPeer.previousRetouchMode = fragmentPeer.retouchMode;
                View view = fragmentPeer.getOrientationView().findViewById(2131362048);
                view.announceForAccessibility(this.peer.fragment.getString(
                        CaptureModeLabels.retouchModeLabels.get(nextMode).c));
            }
            this.peer.retouchMode = nextMode;
            FullScreenSettingsFragmentPeer.orientationToButtonId.forEach(new TextBinder(this, (int[]) null));
        }
    }
    if ((cameraStateProto.bitField0 & 4) != 0) {
        HdrMode nextMode = HdrMode.forNumber(cameraStateProto.hdrMode);
        if (nextMode == null) {
            nextMode = HdrMode.HDR_MODE_UNSPECIFIED;
        }
        if (!this.peer.hdrMode.equals(nextMode)) {
            FullScreenSettingsFragmentPeer fragmentPeer = this.peer;
            if (fragmentPeer.isInitializing) {
                fragmentPeer.previousHdrMode = nextMode;
            } else {
                // HDR changes are announced in neither phase; only the previous-value bookkeeping
                // differs between them.
                fragmentPeer.previousHdrMode = fragmentPeer.hdrMode;
            }
            this.peer.hdrMode = nextMode;
            // HDR labels are written here without a TextBinder. Each id from the map view returned
            // by d_3() is looked up in the fragment view, and the text view inside it gets the b
            // label of the new HDR mode.
            Iterator iterator = ((FrameStoreHandle) FullScreenSettingsFragmentPeer.orientationToButtonId
                    .d_3()).unmodifiableIterator();
            while (iterator.hasNext()) {
                int id = (Integer) iterator.next();
                TextView textView = (TextView) this.peer.fragment.N.findViewById(id).findViewById(2131362122);
                textView.setText(CaptureModeLabels.hdrModeLabels.get(this.peer.hdrMode).b);
            }
        }
    }
    if ((cameraStateProto.bitField0 & 8) != 0) {
        StorageMode nextMode = StorageMode.forNumber(cameraStateProto.storageMode);
        if (nextMode == null) {
            nextMode = StorageMode.MEDIA_STORAGE_UNSPECIFIED;
        }
        // Storage mode keeps no previous value and announces every change, including during
        // initialization.
        if (!this.peer.mediaStorage.equals(nextMode)) {
            this.peer.mediaStorage = nextMode;
            View view = this.peer.getOrientationView().findViewById(2131362622);
            view.announceForAccessibility(this.peer.fragment.getString(
                    CaptureModeLabels.mediaStorageLabels.get(this.peer.mediaStorage).c));
            FullScreenSettingsFragmentPeer.orientationToButtonId.forEach(new TextBinder(this, (char[]) null));
        }
    }
    if ((cameraStateProto.bitField0 & 0x40) != 0) {
        AspectRatio ratio = AspectRatio.forNumber(cameraStateProto.aspectRatioMode);
        if (ratio == null) {
            ratio = AspectRatio.ASPECT_RATIO_UNSPECIFIED;
        }
        if (!this.peer.aspectRatio.equals(ratio)) {
            FullScreenSettingsFragmentPeer fragmentPeer = this.peer;
            if (fragmentPeer.isInitializing) {
                fragmentPeer.previousAspectRatio = ratio;
            } else {
                fragmentPeer.previousAspectRatio = fragmentPeer.aspectRatio;
                View view = fragmentPeer.getOrientationView().findViewById(2131361894);
                view.announceForAccessibility(this.peer.fragment.getString(
                        CaptureModeLabels.aspectRatioLabels.get(ratio).c));
            }
            this.peer.aspectRatio = ratio;
            FullScreenSettingsFragmentPeer.orientationToButtonId.forEach(new TextBinder(this, (byte[]) null));
        }
    }
    if ((cameraStateProto.bitField0 & 0x100) != 0) {
        GridLineMode gridLine = GridLineMode.forNumber(cameraStateProto.gridLine);
        if (gridLine == null) {
            gridLine = GridLineMode.GRID_LINE_UNSPECIFIED;
        }
        if (!this.peer.gridLine.equals(gridLine)) {
            FullScreenSettingsFragmentPeer fragmentPeer = this.peer;
            if (fragmentPeer.isInitializing) {
                fragmentPeer.previousGridLine = gridLine;
            } else {
                fragmentPeer.previousGridLine = fragmentPeer.gridLine;
            }
            this.peer.gridLine = gridLine;
            // For grid lines, mirror and save location the new mode is assigned before the
            // announcement, so the label is read from the updated peer field; it is still skipped
            // while initializing.
            if (!this.peer.isInitializing) {
                View view = this.peer.getOrientationView().findViewById(2131362113);
                view.announceForAccessibility(this.peer.fragment.getString(
                        CaptureModeLabels.gridLineLabels.get(this.peer.gridLine).c));
            }
            FullScreenSettingsFragmentPeer.orientationToButtonId.forEach(new TextBinder(this, (boolean[]) null));
        }
    }
    if ((cameraStateProto.bitField0 & 0x80) != 0) {
        MirrorFrontCaptureMode captureMode = MirrorFrontCaptureMode.forNumber(cameraStateProto.mirrorFrontCaptureMode);
        if (captureMode == null) {
            captureMode = MirrorFrontCaptureMode.MIRROR_FRONT_CAPTURE_MODE_UNSPECIFIED;
        }
        if (!this.peer.mirror.equals(captureMode)) {
            FullScreenSettingsFragmentPeer fragmentPeer = this.peer;
            if (fragmentPeer.isInitializing) {
                fragmentPeer.previousMirror = captureMode;
            } else {
                fragmentPeer.previousMirror = fragmentPeer.mirror;
            }
            this.peer.mirror = captureMode;
            if (!this.peer.isInitializing) {
                View view = this.peer.getOrientationView().findViewById(2131362390);
                view.announceForAccessibility(this.peer.fragment.getString(
                        CaptureModeLabels.mirrorModeLabels.get(this.peer.mirror).c));
            }
            FullScreenSettingsFragmentPeer.orientationToButtonId.forEach(new TextBinder(this, (float[]) null));
        }
    }
    if ((cameraStateProto.bitField0 & 0x200) != 0) {
        SaveLocationMode captureMode = SaveLocationMode.forNumber(cameraStateProto.saveLocationMode);
        if (captureMode == null) {
            captureMode = SaveLocationMode.SAVE_LOCATION_UNSPECIFIED;
        }
        if (!this.peer.saveLocation.equals(captureMode)) {
            FullScreenSettingsFragmentPeer fragmentPeer = this.peer;
            if (fragmentPeer.isInitializing) {
                fragmentPeer.previousSaveLocation = captureMode;
            } else {
                fragmentPeer.previousSaveLocation = fragmentPeer.saveLocation;
            }
            this.peer.saveLocation = captureMode;
            if (!this.peer.isInitializing) {
                View view = this.peer.getOrientationView().findViewById(2131362525);
                view.announceForAccessibility(this.peer.fragment.getString(
                        CaptureModeLabels.saveLocationLabels.get(this.peer.saveLocation).c));
            }
            FullScreenSettingsFragmentPeer.orientationToButtonId.forEach(new TextBinder(this, (byte[][]) null));
        }
    }
    // Cleared only after every present field has been applied, so all changes in the first
    // delivered proto count as initial values. The flag is cleared even when no bit was set.
    this.peer.isInitializing = false;
    }

  /**
   * The top layout keeps no previous values and makes no announcements; it calls the peer's
   * setters, which may reject a mode.
   */
  private void onValue(TopLayoutFragmentPeer peer, Object data) {
    CameraStateProto cameraState = (CameraStateProto) data;
    // Flash is checked before the compact-mode return, so it stays in sync even in compact mode.
    if ((cameraState.bitField0 & 1) != 0 &&
        !peer.flashMode.equals(FlashMode.forNumber(cameraState.flashMode) == null ? FlashMode.FLASH_MODE_UNSPECIFIED : FlashMode.forNumber(cameraState.flashMode))) {
      // A setter that rejects the mode with IllegalArgumentException is logged as a warning, and
      // the remaining fields are still processed.
      try {
        peer.setFlashMode(FlashMode.forNumber(cameraState.flashMode) == null ? FlashMode.FLASH_MODE_UNSPECIFIED : FlashMode.forNumber(cameraState.flashMode));
      } catch (IllegalArgumentException ex) {
        LogRecord logRecord = TopLayoutFragmentPeer.LOGGER.atWarning().withCause(ex).withInjectedLogSite(
            "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer$SettingsCallback", "onNewData", 1004, "TopLayoutFragmentPeer.java");
        // The logged number is the mapped enum's number, so an unrecognized stored value is logged
        // as the UNSPECIFIED number rather than the raw field.
        logRecord.log("Unsupported value stored in settings for flash mode, ignoring. Provided: %s", FlashMode.forNumber(cameraState.flashMode) == null ? FlashMode.FLASH_MODE_UNSPECIFIED.getNumber() : FlashMode.forNumber(cameraState.flashMode).getNumber());
      }
    }

    // In compact mode only flash is synced; retouch, night and HDR changes are ignored.
    if (peer.isCompactMode) {
      return;
    }

    // Each remaining field repeats the flash pattern: its bit (2 retouch, 32 night, 4 HDR) must be
    // set, and the mapped enum must differ from the peer's value before the setter runs.
    if ((cameraState.bitField0 & 2) != 0 &&
        !peer.retouchMode.equals(RetouchMode.forNumber(cameraState.retouchMode) == null ? RetouchMode.RETOUCH_MODE_UNSPECIFIED : RetouchMode.forNumber(cameraState.retouchMode))) {
      try {
        peer.setRetouchMode(RetouchMode.forNumber(cameraState.retouchMode) == null ? RetouchMode.RETOUCH_MODE_UNSPECIFIED : RetouchMode.forNumber(cameraState.retouchMode));
      } catch (IllegalArgumentException ex) {
        LogRecord logRecord = TopLayoutFragmentPeer.LOGGER.atWarning().withCause(ex).withInjectedLogSite(
            "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer$SettingsCallback", "onNewData", 1019, "TopLayoutFragmentPeer.java");
        logRecord.log("Unsupported value stored in settings for retouch mode, ignoring. Provided: %s", RetouchMode.forNumber(cameraState.retouchMode) == null ? RetouchMode.RETOUCH_MODE_UNSPECIFIED.getNumber() : RetouchMode.forNumber(cameraState.retouchMode).getNumber());
      }
    }

    if ((cameraState.bitField0 & 32) != 0 &&
        !peer.nightMode.equals(NightMode.forNumber(cameraState.nightMode) == null ? NightMode.NIGHT_MODE_UNSPECIFIED : NightMode.forNumber(cameraState.nightMode))) {
      try {
        peer.setNightMode(NightMode.forNumber(cameraState.nightMode) == null ? NightMode.NIGHT_MODE_UNSPECIFIED : NightMode.forNumber(cameraState.nightMode));
      } catch (IllegalArgumentException ex) {
        LogRecord logRecord = TopLayoutFragmentPeer.LOGGER.atWarning().withCause(ex).withInjectedLogSite(
            "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer$SettingsCallback", "onNewData", 1029, "TopLayoutFragmentPeer.java");
        logRecord.log("Unsupported value stored in settings for night mode, ignoring. Provided: %s", NightMode.forNumber(cameraState.nightMode) == null ? NightMode.NIGHT_MODE_UNSPECIFIED.getNumber() : NightMode.forNumber(cameraState.nightMode).getNumber());
      }
    }

    if ((cameraState.bitField0 & 4) != 0 &&
        !peer.hdrMode.equals(HdrMode.forNumber(cameraState.hdrMode) == null ? HdrMode.HDR_MODE_UNSPECIFIED : HdrMode.forNumber(cameraState.hdrMode))) {
      try {
        peer.setHdrMode(HdrMode.forNumber(cameraState.hdrMode) == null ? HdrMode.HDR_MODE_UNSPECIFIED : HdrMode.forNumber(cameraState.hdrMode));
      } catch (IllegalArgumentException ex) {
        LogRecord logRecord = TopLayoutFragmentPeer.LOGGER.atWarning().withCause(ex).withInjectedLogSite(
            "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer$SettingsCallback", "onNewData", 1039, "TopLayoutFragmentPeer.java");
        logRecord.log("Unsupported value stored in settings for HDR mode, ignoring. Provided: %s", HdrMode.forNumber(cameraState.hdrMode) == null ? HdrMode.HDR_MODE_UNSPECIFIED.getNumber() : HdrMode.forNumber(cameraState.hdrMode).getNumber());
      }
    }
    }

  private void onFailure(TopLayoutFragmentPeer peer, Throwable errorThrowable) {
    LogHelper.logWithCause(TopLayoutFragmentPeer.LOGGER.atError(), "Unable to get settings.", "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer$SettingsCallback", "onError", (char) 1048, "TopLayoutFragmentPeer.java", errorThrowable);
    }
}
