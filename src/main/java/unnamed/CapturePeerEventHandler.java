/*
 * Turns events from the capture screen into actions on one CaptureFragmentPeer, whose
 * captureState, viewManager, setupStateMachine and mode fields every branch reads or changes. The
 * constructor overload picks a fixed handler type, and create switches on that type, so one
 * instance only ever handles one event class. Most branches that change the mode or camera follow
 * the same order: first notifyFlashSettings, then beginCameraConfigTransition with
 * buildRequestSettings for the mode. Other branches drive the gesture controller's lock and unlock
 * pairs, the colour-filter carousel, the storage dialog, accessibility importance and the shutter
 * flow with its timer and storage checks.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import java.util.Optional;

final class CapturePeerEventHandler implements ComponentFactory3 {
  final CaptureFragmentPeer peer;
  /**
   * Set only by a constructor and never changed. The one-argument constructor leaves it at 0, and
   * the array overloads cover 1 to 18, one value each.
   */
  private int handlerType;

  /**
   * Leaves handlerType at 0, so this handler takes CaptureStopEvent and resets exposure.
   */
  public CapturePeerEventHandler(CaptureFragmentPeer peer) {
    this.peer = peer;
  }

  /**
   * The array argument is never read; only its static type picks the overload. Here it is type 17,
   * which flips the camera between front and back.
   */
  public CapturePeerEventHandler(CaptureFragmentPeer peer, boolean[][][] booleans) {
    this.handlerType=17;
    this.peer = peer;
  }

  public CapturePeerEventHandler(CaptureFragmentPeer peer, boolean[][] booleans) {
    this.handlerType=11;
    this.peer = peer;
  }

  public CapturePeerEventHandler(CaptureFragmentPeer peer, byte[][][] bytes) {
    this.handlerType=13;
    this.peer = peer;
  }

  public CapturePeerEventHandler(CaptureFragmentPeer peer, byte[][] bytes) {
    this.handlerType=7;
    this.peer = peer;
  }

  /**
   * Type 1 takes ShutterMarkerSeven and only cancels the countdown.
   */
  public CapturePeerEventHandler(CaptureFragmentPeer peer, byte[] bytes) {
    this.handlerType=1;
    this.peer = peer;
  }

  public CapturePeerEventHandler(CaptureFragmentPeer peer, boolean[] booleans) {
    this.handlerType=5;
    this.peer = peer;
  }

  public CapturePeerEventHandler(CaptureFragmentPeer peer, char[][][] chars) {
    this.handlerType=14;
    this.peer = peer;
  }

  public CapturePeerEventHandler(CaptureFragmentPeer peer, char[][] chars) {
    this.handlerType=8;
    this.peer = peer;
  }

  public CapturePeerEventHandler(CaptureFragmentPeer peer, char[] chars) {
    this.handlerType=2;
    this.peer = peer;
  }

  /**
   * Type 18 has no case of its own and falls to the default branch, which casts to
   * ShutterMarkerTwo.
   */
  public CapturePeerEventHandler(CaptureFragmentPeer peer, float[][][] floats) {
    this.handlerType=18;
    this.peer = peer;
  }

  public CapturePeerEventHandler(CaptureFragmentPeer peer, float[][] floats) {
    this.handlerType=12;
    this.peer = peer;
  }

  public CapturePeerEventHandler(CaptureFragmentPeer peer, float[] floats) {
    this.handlerType=6;
    this.peer = peer;
  }

  public CapturePeerEventHandler(CaptureFragmentPeer peer, int[][][] ints) {
    this.handlerType=16;
    this.peer = peer;
  }

  public CapturePeerEventHandler(CaptureFragmentPeer peer, int[][] ints) {
    this.handlerType=10;
    this.peer = peer;
  }

  public CapturePeerEventHandler(CaptureFragmentPeer peer, int[] ints) {
    this.handlerType=4;
    this.peer = peer;
  }

  public CapturePeerEventHandler(CaptureFragmentPeer peer, short[][][] shorts) {
    this.handlerType=15;
    this.peer = peer;
  }

  public CapturePeerEventHandler(CaptureFragmentPeer peer, short[][] shorts) {
    this.handlerType=9;
    this.peer = peer;
  }

  public CapturePeerEventHandler(CaptureFragmentPeer peer, short[] shorts) {
    this.handlerType=3;
    this.peer = peer;
  }

  /**
   * The event is cast without a check, so an event of the wrong class for this handlerType throws
   * ClassCastException. Every branch returns FIRST: the event is consumed.
   */
  @Override
  public final ClickBehavior create(Event2 event) {
    // Each case casts the event to its own class before touching peer, so the event class has to
    // match the handlerType fixed at construction.
    int type = this.handlerType;
    switch (type) {
      case 0:
        CaptureStopEvent captureStopEvent = (CaptureStopEvent) event;
        this.peer.captureState.resetExposure();
        return ClickBehavior.FIRST;
      case 1:
        ShutterMarkerSeven shutterMarkerSeven = (ShutterMarkerSeven) event;
        this.peer.cancelCountdown();
        return ClickBehavior.FIRST;
      case 2:
        ZoomSliderEvent zoomSliderEvent = (ZoomSliderEvent) event;
        ViewfinderGestureController viewfinderGestureController2 = this.peer.captureState;
        // getAction() is 1-based. Phase 1 takes exclusive access, phase 2 applies the value, and
        // any other phase releases access. Keep the request and release paired or the gesture
        // stays locked.
        switch (zoomSliderEvent.getAction()-1) {
          case 0:
            viewfinderGestureController2.modeHandler.lock(ViewfinderGestureController.ZOOM_ADJUSTING);
            // Along with the lock, the capture size is set from the zoom adjuster's current flash
            // settings and camera type; the EV branch makes the same call with 3 where this one
            // passes 2.
            viewfinderGestureController2.settingsStore.setCaptureSize(2, viewfinderGestureController2.zoomAdjuster.getFlashSettings(), viewfinderGestureController2.zoomAdjuster.getCameraSettings().cameraType);
            break;
          case 1:
            // The factor is cached on the gesture controller and also passed to the exposure
            // controller, so both hold the same value.
            viewfinderGestureController2.zoomRatio = zoomSliderEvent.getZoomFactor();
            viewfinderGestureController2.exposureController.zoom(zoomSliderEvent.getZoomFactor());
            break;
          default:
            viewfinderGestureController2.modeHandler.unlock(ViewfinderGestureController.ZOOM_ADJUSTING);
            break;
        }
        return ClickBehavior.FIRST;
      case 3:
        EvSliderEvent evSliderEvent = (EvSliderEvent) event;
        ViewfinderGestureController viewfinderGestureController3 = this.peer.captureState;
        // Uses the same 1-based three-phase scheme as the zoom slider, but locks EV_ADJUSTING and
        // applies the slider progress as exposure compensation.
        switch (evSliderEvent.getAction()-1) {
          case 0:
            viewfinderGestureController3.modeHandler.lock(ViewfinderGestureController.EV_ADJUSTING);
            viewfinderGestureController3.settingsStore.setCaptureSize(3, viewfinderGestureController3.zoomAdjuster.getFlashSettings(), viewfinderGestureController3.zoomAdjuster.getCameraSettings().cameraType);
            break;
          case 1:
            viewfinderGestureController3.exposureController.adjustExposureCompensation(evSliderEvent.getProgress());
            break;
          default:
            viewfinderGestureController3.modeHandler.unlock(ViewfinderGestureController.EV_ADJUSTING);
            break;
        }
        return ClickBehavior.FIRST;
      case 4:
        SliderEvent sliderEvent = (SliderEvent) event;
        ViewfinderGestureController viewfinderGestureController4 = this.peer.captureState;
        // Value 1 locks EV_SET, and every other value, 0 included, unlocks it; there is no apply
        // phase.
        switch (sliderEvent.getValue()-1) {
          case 0:
            viewfinderGestureController4.modeHandler.lock(ViewfinderGestureController.EV_SET);
            break;
          default:
            viewfinderGestureController4.modeHandler.unlock(ViewfinderGestureController.EV_SET);
            break;
        }
        return ClickBehavior.FIRST;
      case 5:
        LockTimeoutTask lockTimeoutTask = (LockTimeoutTask) event;
        // A lock timeout releases the focus lock on the exposure controller.
        this.peer.captureState.exposureController.unlockFocus();
        return ClickBehavior.FIRST;
      case 6:
        ModeSelectionBase modeSelectionBase = (ModeSelectionBase) event;
        CaptureFragmentPeer captureFragmentPeer3 = this.peer;
        CameraMode captureMode = modeSelectionBase.getMode();
        captureFragmentPeer3.notifyFlashSettings(captureMode);
        // Unlike type 7, this branch keeps the current camera and leaves the selected tab
        // unchanged.
        captureFragmentPeer3.setupStateMachine.beginCameraConfigTransition(captureFragmentPeer3.buildRequestSettings(captureMode));
        return ClickBehavior.FIRST;
      case 7:
        ModeSelectionEvent modeSelectionEvent = (ModeSelectionEvent) event;
        // The mode is read once and used by all the calls below in order: tooltip flag, camera
        // switch, flash notification, config transition, then the tab.
        CameraMode capturemode=modeSelectionEvent.getMode();
        CaptureFragmentPeer captureFragmentPeer4 = this.peer;
        captureFragmentPeer4.markTooltipShowing();
        // Keeps the current facing and passes only the new mode.
        captureFragmentPeer4.switchCamera(capturemode, captureFragmentPeer4.activeCamera.facing);
        captureFragmentPeer4.notifyFlashSettings(capturemode);
        captureFragmentPeer4.setupStateMachine.beginCameraConfigTransition(captureFragmentPeer4.buildRequestSettings(capturemode));
        captureFragmentPeer4.updateSelectedTab(capturemode);
        return ClickBehavior.FIRST;
      case 8:
        // Sets each capture panel back to importance 1, View.IMPORTANT_FOR_ACCESSIBILITY_YES. This
        // undoes the value 4 that FullScreenSettingsHandler writes when it opens settings.
        EmptyMarker emptyMarker = (EmptyMarker) event;
        CaptureFragmentPeer captureFragmentPeer5 = this.peer;
        CaptureFragmentManager captureFragmentManager = captureFragmentPeer5.viewManager;
        TopLayoutFragmentPeer topLayoutFragment5 = captureFragmentManager.getTopLayoutFragment();
        View view = topLayoutFragment5.fragment.N;
        // A panel whose N is null is skipped, and the mode list scroller is touched only when
        // findModeListScroller returns a value.
        if (view != null) {
          view.setImportantForAccessibility(1);
        }
        SliderLayoutFragmentPeer sliderLayoutFragment = captureFragmentManager.getSliderLayoutFragment();
        View view2 = sliderLayoutFragment.fragment.N;
        if (view2 != null) {
          view2.setImportantForAccessibility(1);
        }
        ShutterControlsPanelFragmentPeer shutterControlsFragment = captureFragmentManager.getShutterControlsFragment();
        View view3 = shutterControlsFragment.fragment.N;
        if (view3 != null) {
          view3.setImportantForAccessibility(1);
        }
        if (captureFragmentManager.findModeListScroller().isPresent()) {
          ModeListScrollerFragmentPeer modeListScrollerFragmentPeer = (ModeListScrollerFragmentPeer) captureFragmentManager.findModeListScroller().get();
          View view4 = modeListScrollerFragmentPeer.fragment.N;
          if (view4 != null) {
            view4.setImportantForAccessibility(1);
          }
        }
        // Indicators are refreshed after accessibility is restored.
        captureFragmentPeer5.updateIndicators();
        return ClickBehavior.FIRST;
      case 9:
        ColorFilterEvent colorFilterEvent = (ColorFilterEvent) event;
        CaptureFragmentPeer captureFragmentPeer6 = this.peer;
        // In any mode other than FILTERS the filter event is dropped. In FILTERS the chosen filter
        // is stored first, and the stored value is then passed to both setFlashMode and
        // sessionValues.setMode.
        if (captureFragmentPeer6.captureMode.equals(CameraMode.FILTERS)) {
          captureFragmentPeer6.colorFilter = Optional.of(colorFilterEvent.getColorFilter());
          captureFragmentPeer6.setupStateMachine.setFlashMode(captureFragmentPeer6.colorFilter.get());
          captureFragmentPeer6.sessionValues.setMode(captureFragmentPeer6.colorFilter.get());
        }
        return ClickBehavior.FIRST;
      case 10:
        CaptureEvent captureEvent = (CaptureEvent) event;
        CaptureFragmentPeer captureFragmentPeer7 = this.peer;
        // Shows the preview hint, then clears the other hints and refreshes the indicators.
        captureFragmentPeer7.viewManager.getTopLayoutFragment().showPreviewHint(true);
        captureFragmentPeer7.clearHints();
        captureFragmentPeer7.updateIndicators();
        return ClickBehavior.FIRST;
      case 11:
        ShutterMarkerOne shutterMarkerOne = (ShutterMarkerOne) event;
        CaptureFragmentPeer captureFragmentPeer8 = this.peer;
        // The carousel toggle acts only in FILTERS mode; in any other mode the event is consumed
        // with no effect.
        if (!captureFragmentPeer8.captureMode.equals(CameraMode.FILTERS)) {
          return ClickBehavior.FIRST;
        }
        CamcorderStatus videoState = CamcorderStatus.IDLE;
        int carouselPosition = captureFragmentPeer8.carouselPosition;
        int carouselIndex = carouselPosition - 1;
        // A position of 0 throws NullPointerException, so positions start at 1. Position 1 (index
        // 0) only logs that the state is unknown. Position 2 scrolls to the selected filter and
        // sets state 3, and position 3 clears the selection and sets state 2.
        if (carouselPosition == 0) {
          throw null;
        }
        switch (carouselIndex) {
          case 0:
            LogHelper.logAt(CaptureFragmentPeer.LOGGER.d(),
                "Color filter button should not be clicked when carousel view state is unknown.",
                "com/google/android/apps/cameralite/capture/CaptureFragmentPeer",
                "onColorFilterToggleEvent", '\u0353', "CaptureFragmentPeer.java");
            break;
          case 1:
            captureFragmentPeer8.scrollToSelectedFilter();
            captureFragmentPeer8.setCarouselState(3);
            break;
          case 2:
            captureFragmentPeer8.clearColorFilterSelection();
            captureFragmentPeer8.setCarouselState(2);
            break;
          default:
            break;
        }
        FragmentPeer colorFiltersFragment = captureFragmentPeer8.viewManager.getColorFiltersFragment();
        // The position is read again after setCarouselState, so the announcement follows whatever
        // value that call left. Index 1 (position 2) announces collapsed, index 2 (position 3)
        // announces expanded, and any other index announces nothing.
        int carouselPosition2 = captureFragmentPeer8.carouselPosition;
        int carouselIndex2 = carouselPosition2 - 1;
        if (carouselPosition2 == 0) {
          throw null;
        }
        switch (carouselIndex2) {
          case 1: {
            FiltersFragment filtersFragment = colorFiltersFragment.fragment;
            filtersFragment.N.announceForAccessibility(filtersFragment.y().getString(R.string.vf_filters_carousel_collapsed));
            break;
          }
          case 2: {
            FiltersFragment filtersFragment2 = colorFiltersFragment.fragment;
            filtersFragment2.N.announceForAccessibility(filtersFragment2.y().getString(R.string.vf_filters_carousel_expanded));
            break;
          }
          default:
            break;
        }
        CameraEventListener cameraSessionEventListener = captureFragmentPeer8.captureSettings;
        int carouselPosition3 = captureFragmentPeer8.carouselPosition;
        // captureSettings must be an InteractionLoggerImpl or the cast throws. The carousel
        // position is logged on the logger's executor once loggerFuture completes, and a failure
        // there is only logged.
        InteractionLoggerImpl interactionLoggerImpl = (InteractionLoggerImpl) cameraSessionEventListener;
        FutureLogging.logOnFailure(CloseableFactory.transform(interactionLoggerImpl.loggerFuture, new CaptureSettingFunction(carouselPosition3, (short[]) null), interactionLoggerImpl.executor),
            "Wrapped method call logColorFiltersCarouselToggleEvent failed.");
        return ClickBehavior.FIRST;
      case 12:
        CameraSwitchEvent cameraSwitchEvent = (CameraSwitchEvent) event;
        CaptureFragmentPeer captureFragmentPeer9 = this.peer;
        // If the target camera equals the current one, nothing changes.
        if (cameraSwitchEvent.getToCamera().equals(cameraSwitchEvent.getFromCamera())) {
          return ClickBehavior.FIRST;
        }
        // Passes SHOWING and ENABLED together with RESPONDED to the permission state's nudge
        // update.
        captureFragmentPeer9.permissionState.updateNudgeState(kfx.s(NudgeState.SHOWING, NudgeState.ENABLED), NudgeState.RESPONDED);
        // activeCamera is assigned before the flash notification, quick-settings update and
        // request settings below, so those run with the new camera in place.
        captureFragmentPeer9.activeCamera = cameraSwitchEvent.getToCamera();
        captureFragmentPeer9.notifyFlashSettings(captureFragmentPeer9.captureMode);
        captureFragmentPeer9.updateQuickSettings();
        captureFragmentPeer9.setupStateMachine.beginCameraConfigTransition(captureFragmentPeer9.buildRequestSettings(captureFragmentPeer9.captureMode));
        return ClickBehavior.FIRST;
      case 13:
        ShutterMarkerThree shutterMarkerThree = (ShutterMarkerThree) event;
        CaptureFragmentPeer captureFragmentPeer10 = this.peer;
        CameraEventListener cameraSessionEventListener2 = captureFragmentPeer10.captureSettings;
        FlashMode flashMode = captureFragmentPeer10.flashMode;
        RetouchMode retouchMode = captureFragmentPeer10.retouchMode;
        NightMode nightModeState = captureFragmentPeer10.getNightModeState();
        // HDR is logged as HDR_OFF whenever the current mode does not support HDR, whatever
        // hdrMode holds.
        HdrMode hdrMode = CaptureModeUtil.supportsHdr(captureFragmentPeer10.captureMode) ? captureFragmentPeer10.hdrMode : HdrMode.HDR_OFF;
        InteractionLoggerImpl interactionLoggerImpl2 = (InteractionLoggerImpl) cameraSessionEventListener2;
        FutureLogging.logOnFailure(CloseableFactory.transform(interactionLoggerImpl2.loggerFuture, new LogSettingsFunction(flashMode, retouchMode, nightModeState, hdrMode), interactionLoggerImpl2.executor), "Wrapped method call logSettings failed.");
        if (captureFragmentPeer10.captureMode.equals(CameraMode.VIDEO)) {
          CaptureFragmentPeer.LOGGER.b()
              .withInjectedLogSite("com/google/android/apps/cameralite/capture/CaptureFragmentPeer",
                  "onCaptureButtonClick", 886, "CaptureFragmentPeer.java")
              .log("video button, state = %s", captureFragmentPeer10.videoState);
          // In VIDEO mode a click while RECORDING starts hdrStatus and a click in any other state
          // starts cameraRetriever; these calls come before the storage checks below.
          if (captureFragmentPeer10.videoState.equals(CamcorderStatus.RECORDING)) {
            captureFragmentPeer10.hdrStatus.start();
          } else {
            captureFragmentPeer10.cameraRetriever.start();
          }
        }
        CameraModeSetting lowStorageStatus = captureFragmentPeer10.lowStorageStatus;
        // With no lowStorageStatus the click ends here, after logging and any video start, and
        // takes no photo and starts no timer.
        if (lowStorageStatus != null) {
          int storageCode;
          if (captureFragmentPeer10.captureMode.equals(CameraMode.VIDEO)) {
            CameraModeConfig cameraModeConfig = lowStorageStatus.config;
            // Video mode reads videoStatus and other modes read photoStatus; DEFAULT_INSTANCE
            // stands in when config is null. A status of 0 is treated as 1.
            storageCode = StorageUtils.statusForNumber((cameraModeConfig == null ? CameraModeConfig.DEFAULT_INSTANCE : cameraModeConfig).videoStatus);
            if (storageCode == 0) {
              storageCode = 1;
            }
          } else {
            CameraModeConfig cameraModeConfig2 = lowStorageStatus.config;
            storageCode = StorageUtils.statusForNumber((cameraModeConfig2 == null ? CameraModeConfig.DEFAULT_INSTANCE : cameraModeConfig2).photoStatus);
            if (storageCode == 0) {
              storageCode = 1;
            }
          }
          // Status 6 reports a full-storage error and stops the click there, with no tooltip,
          // countdown or shutter.
          if (storageCode == 6) {
            captureFragmentPeer10.reportError(FeedbackErrorType.FULL_STORAGE, "update error info when storage full");
          } else {
            boolean idleVideo = captureFragmentPeer10.captureMode.equals(CameraMode.VIDEO) && !captureFragmentPeer10.videoState.equals(CamcorderStatus.RECORDING);
            boolean nightModeEnabled = CaptureModeUtil.isNightModeEnabled(captureFragmentPeer10.captureMode, captureFragmentPeer10.nightMode);
            boolean equals = captureFragmentPeer10.captureMode.equals(CameraMode.LENS);
            // The storage indicator tooltip is asked for, except for idle video, night mode or LENS.
            if (!idleVideo && !nightModeEnabled && !equals) {
              captureFragmentPeer10.eventPublisher.registerTooltip(TooltipType.TYPE_STORAGE_INDICATOR);
            }
            // If cancelCountdown returns true, the click only cancels. Otherwise a still mode with
            // a 3 or 10 second timer starts a countdown; for example TIMER_TEN_SEC makes the
            // condition true and gives 10. Every other case fires the shutter at once.
            if (!captureFragmentPeer10.cancelCountdown()) {
              if (CaptureModes.isStillMode(captureFragmentPeer10.captureMode) && (captureFragmentPeer10.timerMode.equals(TimerMode.TIMER_THREE_SEC) || captureFragmentPeer10.timerMode.equals(TimerMode.TIMER_TEN_SEC))) {
                captureFragmentPeer10.startCountdown(true != captureFragmentPeer10.timerMode.equals(TimerMode.TIMER_THREE_SEC) ? 10 : 3);
              } else {
                captureFragmentPeer10.onShutterClicked();
              }
            }
          }
        }
        return ClickBehavior.FIRST;
      case 14:
        StorageIndicatorClickEvent storageIndicatorClickEvent = (StorageIndicatorClickEvent) event;
        CaptureFragmentPeer captureFragmentPeer11 = this.peer;
        captureFragmentPeer11.clearHints();
        // The dialog state is 3 by default and 4 in VIDEO mode.
        int dialogMode = 3;
        if (captureFragmentPeer11.captureMode == CameraMode.VIDEO) {
          dialogMode = 4;
        }
        es fragment = captureFragmentPeer11.hostFragment;
        CameraModeSetting clickedStorageStatus = storageIndicatorClickEvent.getLowStorageStatus();
        lhk messageBuilder = StorageDialogArguments.DEFAULT_INSTANCE.m();
        int previewTopOffset = captureFragmentPeer11.getPreviewTopOffset();
        if (messageBuilder.c) {
          messageBuilder.p();
          messageBuilder.c = false;
        }
        StorageDialogArguments storageDialogArgs2 = (StorageDialogArguments) messageBuilder.b;
        // Bit value 1 of bitField0 is set together with previewTopOffset before the message is
        // built.
        storageDialogArgs2.bitField0 = 1 | storageDialogArgs2.bitField0;
        storageDialogArgs2.previewTopOffset = previewTopOffset;
        StorageDialogArguments storageDialogArgs = (StorageDialogArguments) messageBuilder.k();
        StorageDialogFragment storageDialogFragment = (StorageDialogFragment) fragment.x().E("StorageDialogFragment");
        // A new dialog is built only when nothing comes back for the tag. It gets
        // storageDialogArgs and is passed to p under the same tag string, so later clicks reuse
        // it.
        if (storageDialogFragment == null) {
          storageDialogFragment = new StorageDialogFragment();
          udm.h(storageDialogFragment);
          ComponentManagerFactory.c(storageDialogFragment, storageDialogArgs);
          gc f = fragment.x().e();
          f.p(storageDialogFragment, "StorageDialogFragment");
          f.b();
        }
        StorageDialogFragmentPeer storageDialogFragmentPeer = storageDialogFragment.getPeer();
        // elapsedRealtime is a monotonic clock, so the launch timestamp does not shift when the
        // wall clock changes.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        storageDialogFragmentPeer.launchedTimestamp = Optional.of(Long.valueOf(elapsedRealtime));
        storageDialogFragmentPeer.setting = clickedStorageStatus;
        storageDialogFragmentPeer.state = dialogMode;
        // The views are refreshed only after the timestamp, setting and state are all assigned.
        storageDialogFragmentPeer.refreshViews();
        // The preview hint is hidden while the storage dialog is showing.
        captureFragmentPeer11.viewManager.getTopLayoutFragment().showPreviewHint(false);
        return ClickBehavior.FIRST;
      case 15:
        FlashModeChangedEvent flashModeChangedEvent = (FlashModeChangedEvent) event;
        this.peer.clearHints();
        return ClickBehavior.FIRST;
      case 16:
        CaptureStateEvent captureStateEvent = (CaptureStateEvent) event;
        TopLayoutFragmentPeer topLayoutFragment8 = this.peer.viewManager.getTopLayoutFragment();
        // Acts only when a quick setting is expanded. Its interaction is logged, and the view data
        // is rebuilt with a fresh model and nothing expanded, then bound.
        if (topLayoutFragment8.isQuickSettingsBound()) {
          topLayoutFragment8.logQuickSettingsInteraction();
          TopLayoutViewDataBuilder viewDataBuilder = topLayoutFragment8.topLayoutState.toBuilder();
          viewDataBuilder.setTopLayoutModel(topLayoutFragment8.buildState());
          viewDataBuilder.setExpandedQuickSettingType(Optional.empty());
          topLayoutFragment8.topLayoutState = viewDataBuilder.build();
          topLayoutFragment8.presenter.bindState(topLayoutFragment8.topLayoutState);
        }
        return ClickBehavior.FIRST;
      case 17:
        ShutterMarkerSix shutterMarkerSix = (ShutterMarkerSix) event;
        CaptureFragmentPeer captureFragmentPeer12 = this.peer;
        captureFragmentPeer12.markTooltipShowing();
        captureFragmentPeer12.feedbackErrorInfo.setMode(1);
        // A BACK facing flips to FRONT, and any other facing becomes BACK; the mode stays the
        // same.
        captureFragmentPeer12.switchCamera(captureFragmentPeer12.captureMode, captureFragmentPeer12.activeCamera.facing == CameraFacing.BACK ? CameraFacing.FRONT : CameraFacing.BACK);
        captureFragmentPeer12.notifyFlashSettings(captureFragmentPeer12.captureMode);
        // The timer is started with the name of activeCamera.facing as read after switchCamera has
        // run.
        captureFragmentPeer12.captureTimer.start(captureFragmentPeer12.activeCamera.facing.name());
        captureFragmentPeer12.updateQuickSettings();
        captureFragmentPeer12.setupStateMachine.beginCameraConfigTransition(captureFragmentPeer12.buildRequestSettings(captureFragmentPeer12.captureMode));
        return ClickBehavior.FIRST;
      default:
        ShutterMarkerTwo shutterMarkerTwo = (ShutterMarkerTwo) event;
        // Handles type 18 only, because types 0 to 17 all have their own cases.
        this.peer.markTooltipShowing();
        return ClickBehavior.FIRST;
    }
  }

}
