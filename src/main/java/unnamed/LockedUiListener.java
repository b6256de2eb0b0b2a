/*
 * Shows one of two restricted capture UIs when the capture state machine enters a CameraConfig2
 * state; which one depends on the constructor that built the listener. Variant 0 shows the locked
 * UI: it dismisses the processing banner, hides the loading indicator and camera UI, collapses the
 * control bar, and resets the sliders when HDR is on and supported. Variant 1 shows the
 * capture-restricted UI: it applies pending updates, shows the loading indicator, disables
 * controls, shows a restricted hint and reports a processing-pipeline-maxed error. Reset and exit
 * do nothing.
 */
package unnamed;

import java.util.Optional;

final class LockedUiListener implements CaptureUiCallbacks {
  final CaptureStateController controller;
  /**
   * Set only by the constructor chosen; onEnter switches on this field and not on its own variant
   * argument.
   */
  private int variant;

  public LockedUiListener(CaptureStateController controller) {
    this.controller = controller;
  }

  /**
   * The byte[] only selects this overload, which sets variant 1; its contents are not read.
   */
  public LockedUiListener(CaptureStateController controller, byte[] data) {
    this.variant = 1;
    this.controller = controller;
  }

  @Override
  public final void onEnter(Object o, int variant) {
    CameraConfig2 state = (CameraConfig2) o;
	  CaptureStateListener peer;
    switch(this.variant) {
      case 0:
    	CaptureStateController controller = this.controller;
        peer = (CaptureStateListener) controller.readyUi;
        InAppBannerFragmentPeer.dismissBanner(peer.peer.hostFragment, BannerCategory.PROCESSING_STATE);
        LogHelper.log(CaptureFragmentPeer.LOGGER.b(),
            "Locked UI %s", state,
            "com/google/android/apps/cameralite/capture/CaptureFragmentPeer$CaptureUiListenerImpl",
            "showLockedUi", '\u06cc',
            "CaptureFragmentPeer.java");
        peer.peer.viewManager.loadingIndicator().hide();
        peer.peer.hideCameraUi();
        peer.peer.viewManager.controlBar().collapse();
        // HDR must be on and the mode must support it; only then is the slider hidden, zoom reset
        // and the EV chart sent CAPTURE_LOCKED.
        if (CaptureModeUtil.isHdrOn(state.hdrMode) && CaptureModeUtil.supportsHdr(state.cameraMode)) {
          peer.peer.viewManager.getSliderLayoutFragment().hideSlider(Optional.empty());
          SliderLayoutFragmentPeer slider = peer.peer.viewManager.getSliderLayoutFragment();
          slider.resetZoom();
          slider.evSliderController.evStateChart.whenReady(PrimitiveArrayKind.CAPTURE_LOCKED);
        }
    	return;
      default:
    	controller = this.controller;
        CaptureStateObserver ui = controller.readyUi;
        LogHelper.log(CaptureFragmentPeer.LOGGER.b(),
            "Capture restricted UI %s", state,
            "com/google/android/apps/cameralite/capture/CaptureFragmentPeer$CaptureUiListenerImpl",
            "showCaptureRestrictedUi", '\u06e6',
            "CaptureFragmentPeer.java");
        peer = (CaptureStateListener) ui;
        peer.applyPendingUpdates();
        peer.peer.viewManager.loadingIndicator().show();
        peer.peer.disableControls();
        peer.peer.captureAnimator.showRestrictedHint(state.cameraMode);
        CaptureFragmentPeer peer2 = peer.peer;
        CaptureOverlays captureAnimator = peer2.captureAnimator;
        // The restricted hint's action is a CaptureRunnable on this fragment peer; the null
        // short[] cast only picks that constructor.
        captureAnimator.setRestrictedAction(Optional.of(new CaptureRunnable(peer2, (short[]) null)));
        // The slider is updated with the locked config's camera and mode, plus the peer's night
        // mode, switchability and setupHintShown values.
        peer.peer.viewManager.getSliderLayoutFragment().onCameraChanged(state.camera, state.cameraMode,
            peer.peer.isNightModeOff(), peer.peer.isCameraSwitchable(),
            peer.peer.setupHintShown);
        peer2 = peer.peer;
        FeedbackErrorType errorType = FeedbackErrorType.PROCESSING_PIPELINE_MAXED_OUT;
        SystemFeedbackController feedbackController =
            (SystemFeedbackController) peer2.feedbackErrorInfo;
        // The error is reported by a callable run on the feedback controller's executor; if it
        // fails, the log message fills "Failed to %s." with the second string.
        FailureLogger2.logOnFailure(
            CloseableFactory.submit(
                new ShowErrorCallable(feedbackController, errorType),
                feedbackController.executor),
            "Failed to %s.",
            "update error info when processing maxed out");
        return;
    }
  }

  @Override
  public final void onReset() {
    // Both variants do nothing on reset and exit.
    switch (variant) {
      default:
        return;
    } 
  }

  @Override
  public final void onExit() {
    switch (variant) {
      default:
        return;
    } 
  }
}
