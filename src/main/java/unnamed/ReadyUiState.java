package unnamed;

import android.os.SystemClock;

import com.google.android.apps.cameralite.shuttercontrols.ShutterImageButton;

import java.util.Optional;

/**
 * CaptureUiCallbacks is used raw here, so onEnter receives an Object.
 */
final class ReadyUiState implements CaptureUiCallbacks {
    final CaptureStateController controller;
    public ReadyUiState(CaptureStateController controller) {
        this.controller = controller;
    }
    /**
     * Entered with the current camera config. It closes any pending shutter-lock measurement, ends
     * mode-switch tracking, then resets every part of the capture UI to its ready look. Finally it
     * acts on the hint, capture and countdown flags before clearing them.
     */
    @Override
    public final void onEnter(Object value, int entryType) {
        CameraConfig2 config = (CameraConfig2) value;
        CaptureStateController controller = this.controller;
        CaptureSession captureSession = controller.pendingUiState;
        // Only the first ready entry after a capture finds a session here. It is cleared at the
        // end of this block, so the metric is sent once.
        if (captureSession != null) {
            captureSession.pipelineMaxedSpan.unregister();
            captureSession.cameraSettingUpSpan.unregister();
            CameraEventListener settings = captureSession.listener;
            ShutterLockBuilder shutterLockBuilder = captureSession.shutterLock;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            PreCaptureProperty preCaptureProperty = shutterLockBuilder.preCaptureProperty;
            if (preCaptureProperty == null) {
                throw new IllegalStateException("Property \"preCaptureProperty\" has not been set");
            }
            // Lock duration is the time from the shutter click to now on the elapsed-realtime
            // clock. For example, a click at 10,000 ms and ready at 10,450 ms gives 450.
            shutterLockBuilder.lockDurationMs = Long.valueOf(elapsedRealtime - preCaptureProperty.shutterClickElapsedTimeMs);
            // lockDurationMs and preCaptureProperty were set just above, so only the two boolean
            // flags can be missing here. A missing flag gives a message such as "Missing required
            // properties: pipelineMaxedDuringLock".
            String missing = "";
            if (shutterLockBuilder.transitionedDuringLock == null) {
                missing = String.valueOf(missing).concat(" transitionedDuringLock");
            }

            if (shutterLockBuilder.pipelineMaxedDuringLock == null) {
                missing = String.valueOf(missing).concat(" pipelineMaxedDuringLock");
            }

            if (shutterLockBuilder.lockDurationMs == null) {
                missing = String.valueOf(missing).concat(" lockDurationMs");
            }

            if (shutterLockBuilder.preCaptureProperty == null) {
                missing = String.valueOf(missing).concat(" preCaptureProperty");
            }

            if (!missing.isEmpty()) {
                String missingText = String.valueOf(missing);
                String message;
                if (missingText.length() != 0) {
                    message = "Missing required properties:".concat(missingText);
                } else {
                    message = new String("Missing required properties:");
                }

                throw new IllegalStateException(message);
            }

            // Unboxes the checked fields into immutable metadata and reports it through the
            // session's listener.
            ShutterLockMetadata quality = new ShutterLockMetadata(shutterLockBuilder.transitionedDuringLock.booleanValue(), shutterLockBuilder.pipelineMaxedDuringLock.booleanValue(), shutterLockBuilder.lockDurationMs.longValue(), shutterLockBuilder.preCaptureProperty);
            settings.setQuality(quality);
            controller.pendingUiState = null;
        }

        ModeSwitchLatencyTracker backgroundTasks = controller.backgroundTasks;
        // Ends mode-switch latency tracking on the tracker's executor, carrying the current trace
        // context. The result logger is ended right after.
        backgroundTasks.executor.execute(TracePropagation.propagateRunnable(new ModeSwitchEndTask(backgroundTasks, null)));
        controller.resultCache.end();
        CaptureStateObserver readyUi = controller.readyUi;
        LogHelper.logInfo(CaptureFragmentPeer.LOGGER.atInfo(), "UI Ready %s", config, "com/google/android/apps/cameralite/capture/CaptureFragmentPeer$CaptureUiListenerImpl", "showReadyUi", '\u0688', "CaptureFragmentPeer.java");
        // readyUi must be a CaptureStateListener, or this cast throws ClassCastException.
        CaptureStateListener listener = (CaptureStateListener) readyUi;
        listener.applyPendingUpdates();
        NightModeOverlayFragmentPeer overlayPeer = listener.peer.viewManager.getNightModeFragment();
        NightModeOverlayController overlayController = overlayPeer.overlayController;
        MessageBuilder2 requestBuilder = NightModeCaptureRequest.DEFAULT_INSTANCE.newBuilder();
        if (requestBuilder.isMutable) {
            requestBuilder.copyOnWrite();
            requestBuilder.isMutable = false;
        }

        NightModeCaptureRequest request = (NightModeCaptureRequest) requestBuilder.instance;
        // Sets presence bit 1 along with enabled = false, so the rendered request carries an
        // explicit disabled value.
        request.bitField0 |= 1;
        request.enabled = false;
        overlayController.render((NightModeCaptureRequest) requestBuilder.buildPartial());
        // Clears the overlay's callback and progress, leaving no night-mode progress once ready.
        overlayPeer.callbackId = Optional.empty();
        overlayPeer.progress = 0;
        // A stale callback triggers an onboarding data update when onboarding is enabled, and the
        // flag is cleared whether or not that update runs.
        if (overlayPeer.staleCallback) {
            if (overlayPeer.onboardingEnabled) {
                OnboardingDataSource dataSource = overlayPeer.progressSource;
                ListenableFuture2 update = dataSource.store.updateData(EditOperation.CHAR_BYTE_PAIR, DirectExecutor.INSTANCE);
                dataSource.mainThreadExecutor.notifyChanged(update, OnboardingDataSource.TAG);
                FailureLogger2.logOnFailure(update, "Fail to update nightModeShotTaken");
            }

            overlayPeer.staleCallback = false;
        }

        InAppBannerFragmentPeer.dismissBanner(listener.peer.hostFragment, BannerCategory.PROCESSING_STATE);
        FailureLogger2.logOnFailure(listener.peer.feedbackErrorInfo.send(), "Failed to clear system feedback.");
        ShutterControlsPanelFragmentPeer shutterPanel = listener.peer.viewManager.getShutterControlsFragment();
        shutterPanel.permissionsManager.logShutterReady();
        // The shutter is re-enabled and its circular progress stopped. The stop still runs after
        // the warning about an already-stopped animation.
        shutterPanel.getShutterButton().setEnabled(true);
        ShutterImageButton button = shutterPanel.getShutterButton();
        if (!button.circularProgress.isRunning()) {
            LogHelper.logWarning(ShutterImageButton.LOGGER.atWarning(), "stopCircularProgress while animation is already stopped", "com/google/android/apps/cameralite/shuttercontrols/ShutterImageButton", "stopCircularProgress", 'Z', "ShutterImageButton.java");
        }

        button.circularProgress.stop();
        listener.peer.viewManager.getSliderLayoutFragment().onCameraChanged(config.camera, config.cameraMode, listener.peer.isNightModeOff(), listener.peer.isCameraSwitchable(), listener.peer.awaitingCameraSwitch);
        listener.peer.restoreCaptureUi();
        listener.peer.captureAnimator.setCameraMode(config.cameraMode);
        CaptureFragmentPeer peer = listener.peer;
        // Installs a fresh capture runnable, so the next shutter press can start a capture.
        peer.captureAnimator.setCaptureRunnable(Optional.of(new CaptureRunnable(peer, (int[]) null)));
        if (CaptureModeUtil.isNightModeUsed(config.cameraMode, config.nightMode)) {
            FailureLogger2.logOnFailure(listener.peer.onboardingController.refresh(), "Fail to update night mode used to onboardingDataService");
        }

        peer = listener.peer;
        // Night-mode capture is checked first, then photo capture, then camera switch, and only
        // the first flag that is set picks the hint. A matching capture hint wins, and otherwise
        // night mode and camera switch show the macro suggestion while photo capture flushes
        // pending hints.
        if (peer.awaitingNightModeCapture) {
            if (peer.getCaptureHint(config.cameraMode, config.camera).isPresent()) {
                peer.createCaptureHint(config.cameraMode, config.camera);
            } else {
                peer.showMacroSuggestion(config.camera);
            }
        } else if (peer.awaitingPhotoCapture) {
            if (peer.getCaptureHint(config.cameraMode, config.camera).isPresent()) {
                peer.createCaptureHint(config.cameraMode, config.camera);
            } else {
                peer.flushPendingHints();
            }
        } else if (peer.awaitingCameraSwitch) {
            peer.showMacroSuggestion(config.camera);
        }

        peer = listener.peer;
        if (peer.awaitingNightModeCapture) {
            peer.mediaStore.start();
        }

        SliderLayoutFragmentPeer sliderLayout = listener.peer.viewManager.getSliderLayoutFragment();
        // The EV slider's capture lock (CAPTURE_LOCKED, which the locked UI sends) ends here.
        sliderLayout.evSliderController.evStateChart.whenReady(PrimitiveArrayKind.CAPTURE_UNLOCKED);
        sliderLayout.sliderView.modeIndicator.setState(IndicatorState.DEFAULT);
        peer = listener.peer;
        // Cleared only after the hint and media-store steps above have read them.
        peer.awaitingPhotoCapture = false;
        peer.awaitingCameraSwitch = false;
        peer.awaitingNightModeCapture = false;
        ViewfinderGestureController captureState = peer.captureState;
        captureState.captureInProgress = false;
        // Marks the viewfinder as no longer capturing and tells its mode handler that the reset is
        // done.
        captureState.modeHandler.stateMachine.getState().onResetDone();
        peer = listener.peer;
        if (peer.pendingUpdate) {
            CaptureSettingsProto options = peer.captureOptions;
            int countdown;
            // The countdown value comes from options.m when bit 0x800 is set and is 3 otherwise.
            // For example, options without that bit start a countdown of 3.
            if ((options.a & 0x800) != 0) {
                countdown = options.m;
            } else {
                countdown = 3;
            }

            peer.startCountdown(countdown);
            listener.peer.pendingUpdate = false;
        }

        E2eLog.log("UI_READY_COMPLETE");
        // The camera preview is shown only when the view manager has no camera info.
        if (!listener.peer.viewManager.getCameraInfo().isPresent()) {
            listener.peer.viewManager.cameraPreview.show();
        }

    }
    @Override
    public final void onExit() {}
    @Override
    public final void onReset() {}
}
