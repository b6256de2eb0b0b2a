/*
 * Updates the capture screen when the capture state machine enters a camera-setup transition.
 * onEnter casts the state to a ConfigTransition and reaches the fragment peer through the
 * controller's ready UI. It applies the new camera and mode, then compares the old and new configs
 * through CaptureMappings to choose the loading indicator, slider state, hints, banners and
 * mode-switch animation. The video-mode flag goes to the system feedback service through a
 * submitted task whose failure is logged. Reset and exit do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.Optional;

final class CaptureUiListener implements CaptureUiCallbacks {
  final CaptureStateController controller;

  public CaptureUiListener(CaptureStateController controller) {
    this.controller = controller;
  }

  @Override
  public final void onEnter(Object state, int variant) {
    // The state must be a ConfigTransition and controller.readyUi a CaptureStateListener; either
    // cast throws ClassCastException otherwise.
    ConfigTransition transition = (ConfigTransition) state;
    CaptureStateListener peer = (CaptureStateListener) controller.readyUi;
    InAppBannerFragmentPeer.dismissBanner(
        peer.peer.hostFragment, BannerCategory.PROCESSING_STATE);
    LogHelper.log(CaptureFragmentPeer.LOGGER.b(),
        "Transitioning UI %s", transition,
        "com/google/android/apps/cameralite/capture/CaptureFragmentPeer$CaptureUiListenerImpl",
        "showCameraSetupUi", '\u0701',
        "CaptureFragmentPeer.java");
    CaptureFragmentPeer peer2 = peer.peer;
    // The camera and mode are applied before any of the checks below read the peer's capture mode.
    peer2.activeCamera = transition.config.camera;
    peer2.setCaptureMode(transition.config.cameraMode);
    if (peer.peer.captureMode.equals(CameraMode.FILTERS)) {
      CaptureFragmentPeer peer1 = peer.peer;
      int pos = peer1.carouselPosition;
      // In FILTERS mode a carousel position of 0 throws (throw null raises NullPointerException);
      // any position other than 2 hides the slider.
      if (pos == 0) {
        throw null;
      }
      if (pos != 2) {
        peer1.viewManager.getSliderLayoutFragment().hideSlider(Optional.empty());
      }
    }
    // The indicator is shown only for a long transition from an earlier config that neither changes
    // the facing nor is a preview config. It is hidden again below in every case.
    if (transition.previousConfig.isPresent() &&
      transition.isLongTransition) {
      if (CaptureMappings.facingChanged(transition) ||
        CaptureStateListener.isPreviewConfig(transition)) {

        peer2.viewManager.loadingIndicator().hide();
      } else {

        peer2.viewManager.loadingIndicator().show();
      }
    } else {

      peer2.viewManager.loadingIndicator().hide();
    }

    // The slider layout goes back to enabling (CAMERA_SETUP) only when the facing is unchanged.
    if (!CaptureMappings.facingChanged(transition)) {
      peer2.viewManager.getSliderLayoutFragment().sliderLayoutStateMachine.stateMachine.whenReady(
          PrimitiveArrayKind.CAMERA_SETUP);
    }
    peer2.feedbackErrorInfo.setMode(2);
    // The cast requires feedbackErrorInfo to be a SystemFeedbackController, whose executor runs
    // the flag update.
    SystemFeedbackController systemFeedbackController =
        (SystemFeedbackController) peer2.feedbackErrorInfo;
    boolean isVideoMode = CameraMode.VIDEO.equals(transition.config.cameraMode);
    // The flag is set by a callable run on that executor; the returned future goes to logOnFailure
    // with the message to log if it fails.
    FailureLogger2.logOnFailure(
        CloseableFactory.submit(
            new SetFlagCallable(systemFeedbackController, isVideoMode),
            systemFeedbackController.executor),
        "Failed to update isVideoMode to system feedback data service");
    if (CaptureMappings.needsReconfigure(transition)) {
      // CaptureStateListener resets the exposure once and clears it.
      peer2.captureState.tapEnabled = true;
    }
    // Quick settings and UI state are refreshed only after the camera, mode and tapEnabled have
    // been updated.
    peer2.updateQuickSettings();
    peer2.updateUiState();
    peer2.viewManager.loadingIndicator().hide();

    // A facing change shows the video-mode hint, dismisses any HINT banner and records that the
    // setup hint was shown.
    if (CaptureMappings.facingChanged(transition)) {
      peer.peer.captureAnimator.showHint(
          peer.peer.hostFragment.y().getString(R.string.video_mode));
      InAppBannerFragmentPeer.dismissBanner(peer.peer.hostFragment, BannerCategory.HINT);
      peer.peer.setupHintShown = true;
    }

    if (CaptureMappings.cameraModeChanged(transition)) {
      // In both branches below, the ResumeRunnable, wrapped to carry the current trace, becomes
      // the overlay's pending end action.
      peer.peer.tooltipShowing = true;
      Optional tooltipRunnable =
          Optional.of(TracePropagation.propagateRunnable(new ResumeRunnable(peer)));
      CaptureOverlays captureAnimator = peer.peer.captureAnimator;
      // A long transition only fades the overlay in, and only when it is not already visible (0 is
      // View.VISIBLE). A short one plays a full fade-in followed by a fade-out.
      if (transition.isLongTransition) {
        ModeSwitchAnimationController controller = captureAnimator.modeSwitchOverlay().peer();
        controller.pendingEndAction = tooltipRunnable;
        // Any running overlay animation is ended before the new one is created and tracked.
        controller.endRunningAnimation();
        if (controller.overlayView.getVisibility() != 0) {
          Animator animator = controller.createFadeInAnimator();
          controller.trackRunningAnimator(animator);
          animator.start();
        }
      } else {
        ModeSwitchAnimationController controller = captureAnimator.modeSwitchOverlay().peer();
        CameraMode mode = transition.config.cameraMode;
        controller.pendingEndAction = tooltipRunnable;
        controller.endRunningAnimation();
        controller.updateModeIcon(mode);
        Animator overlayIn = controller.createFadeInAnimator();
        ValueAnimator containerIn = ValueAnimator.ofFloat(0.0f, 1.0f);
        containerIn.addUpdateListener(
            ModeSwitchAnimationController.createAlphaUpdater(controller.container));
        containerIn.setDuration(controller.fadeDuration);
        OverlayShowListener overlayShowListener =
            new OverlayShowListener(controller);
        // OverlayShowListener is attached to the container fade-in through the controller, which
        // tracks the listener.
        controller.addTrackedListener(containerIn, overlayShowListener);
        Animator overlayOut = controller.createFadeOutAnimator();
        Animator containerOut = controller.createContainerFadeAnimator();
        final AnimatorSet fadeInSet = new AnimatorSet();
        fadeInSet.playTogether(overlayIn, containerIn);
        final AnimatorSet fadeOutSet = new AnimatorSet();
        fadeOutSet.playTogether(overlayOut, containerOut);
        fadeOutSet.setStartDelay(controller.startDelay);
        final AnimatorSet animatorSet = new AnimatorSet();
        // The fade-out set starts only after the fade-in set ends, and its setStartDelay adds
        // startDelay before it begins; the overlay and container fade in together from alpha 0 to
        // 1 over fadeDuration.
        animatorSet.play(fadeOutSet).after(fadeInSet);
        animatorSet.addListener(controller.animatorListener);
        controller.trackRunningAnimator(animatorSet);
        animatorSet.start();
      }
    } else {
      // Without a mode change there is no animation, and the color filters are repopulated with
      // false.
      E2eLog.log("NO_ANIMATION");
      peer.peer.populateColorFilters(false);
    }

    // Any change of mode, camera, night mode or HDR dismisses the HINT banner; it may already have
    // been dismissed by the facing-change branch above.
    if (CaptureMappings.cameraModeChanged(transition) ||
        CaptureMappings.cameraChanged(transition) ||
        CaptureMappings.nightModeChanged(transition) ||
        CaptureMappings.hdrChanged(transition)) {
      InAppBannerFragmentPeer.dismissBanner(peer.peer.hostFragment, BannerCategory.HINT);
      peer.peer.hintBannerDismissed = true;
    }

    // Past the first frame, a preview config shows the same video-mode hint as a facing change.
    if (!CaptureMappings.isFirstFrame(transition) && CaptureStateListener.isPreviewConfig(
        transition)) {
      peer.peer.captureAnimator.showHint(
          peer.peer.hostFragment.y().getString(R.string.video_mode));
    }

    // isFirstFrame makes this branch and the preceding one mutually exclusive.
    if (CaptureMappings.isFirstFrame(transition)) {
      InAppBannerFragmentPeer.dismissBanner(peer.peer.hostFragment, BannerCategory.HINT);
      peer.peer.firstFrameBannerDismissed = true;
    }
  }

  @Override
  public final void onReset() {}

  @Override
  public final void onExit() {}
}
