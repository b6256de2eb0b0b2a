/*
 * Shows the night-mode locked UI when the capture state machine enters a state, driven by the
 * NightModeCaptureState given at construction rather than by the entered config. onEnter dismisses
 * the banner, hides the loading indicator and camera UI, and renders the night-mode overlay for
 * the stage the state's ordinal selects. It then hides the slider and moves the zoom state machine
 * to its idle listener. onExit only builds a string from the state's name.
 */
package unnamed;

import java.util.Optional;

final class NightModeLockedListener implements CaptureUiCallbacks {
  final CaptureStateController controller;
  private final NightModeCaptureState nightModeState;

  public NightModeLockedListener(CaptureStateController controller, NightModeCaptureState nightModeState) {
	  this.controller = controller;
	  this.nightModeState = nightModeState;
  }

  @Override
  public final void onEnter(Object o, int variant) {
    // The entered state must be a CameraConfig2 or the cast throws ClassCastException.
    CameraConfig2 state = (CameraConfig2) o;
	  CaptureStateController controller = this.controller;
    CaptureStateObserver ui = controller.readyUi;
    NightModeCaptureState mode = nightModeState;
    LogHelper.log(CaptureFragmentPeer.LOGGER.b(),
        "Capture night mode restricted UI %s", mode,
        "com/google/android/apps/cameralite/capture/CaptureFragmentPeer$CaptureUiListenerImpl",
        "showNightModeCaptureLockedUi", '\u06da',
        "CaptureFragmentPeer.java");
    CaptureStateListener peer = (CaptureStateListener) ui;
    InAppBannerFragmentPeer.dismissBanner(peer.peer.hostFragment);
    peer.peer.viewManager.loadingIndicator().hide();
    peer.peer.hideCameraUi();
    CaptureOverlays captureAnimator = peer.peer.captureAnimator;
    NightModeCaptureState milestone = NightModeCaptureState.CAPTURING;
    // Ordinal 0 renders a capturing request and 1 a processing request; any other ordinal renders
    // nothing, but the slider and zoom steps below still run.
    switch (mode.ordinal())
    {
      case 0:
        final NightModeOverlayFragmentPeer fragmentPeer1 = peer.peer.viewManager.getNightModeFragment();
        kbg.f(fragmentPeer1.callbackId.isPresent(), "Shot Id cannot be absent when night mode is capturing.");
        // The fragment's progress value is carried into the request's exposureNanos.
        long exposureTimeNs = fragmentPeer1.progress;
        kbg.f(exposureTimeNs > 0L, "Night mode estimate capture time must be greater than 0.");
        final NightModeOverlayController overlayController2 = fragmentPeer1.overlayController;
        MessageBuilder2 requestBuilder = NightModeCaptureRequest.DEFAULT_INSTANCE.m();
        if (requestBuilder.c) {
          requestBuilder.p();
          requestBuilder.c = false;
        }
        NightModeCaptureRequest requestMessage = (NightModeCaptureRequest) requestBuilder.b;
        // Each field assignment is paired with OR-ing a bit into bitField0: 1 with enabled, 8 with
        // exposureNanos and 2 with state, all on the same builder message.
        requestMessage.bitField0 |= 1;
        requestMessage.enabled = true;
        requestMessage.bitField0 |= 8;
        requestMessage.exposureNanos = exposureTimeNs;
        NightModeCaptureState state1 = NightModeCaptureState.CAPTURING;
        if (requestBuilder.c) {
          requestBuilder.p();
          requestBuilder.c = false;
        }
        NightModeCaptureRequest requestMessage2 = (NightModeCaptureRequest)requestBuilder.b;
        requestMessage2.state = state1.number;
        requestMessage2.bitField0 |= 2;
        NightModeCaptureRequest nightModeCaptureRequest = (NightModeCaptureRequest) requestBuilder.k();
        overlayController2.render(nightModeCaptureRequest);
        break;
      case 1:
        final NightModeOverlayFragmentPeer fragmentPeer = peer.peer.viewManager.getNightModeFragment();
        kbg.f(fragmentPeer.callbackId.isPresent(), "Shot Id cannot be absent when night mode is processing.");
        // staleCallback is set before the processing overlay renders; the request is built from
        // the fragment's onboarding flag and 0.0F.
        fragmentPeer.staleCallback = true;
        final NightModeOverlayController overlayController = fragmentPeer.overlayController;
        final NightModeCaptureRequest request = NightModeUtils.buildProcessingRequest(fragmentPeer.onboardingEnabled, 0.0F);
        overlayController.render(request);
        break;
      default:

        break;
    }

    // Whatever the stage, the slider is hidden and zoom goes to its idle listener.
    peer.peer.viewManager.getSliderLayoutFragment().hideSlider(Optional.empty());
    ZoomController coordinator = peer.peer.viewManager.getSliderLayoutFragment().zoomController;
    coordinator.stateMachine.goTo(coordinator.idleListener);
  }

  @Override
  public final void onReset() {}

  @Override
  public final void onExit() {
    // Nothing here changes state.
    NightModeCaptureState host = nightModeState;
    String mode = String.valueOf(host.name());
    if (mode.length() != 0) {
      "NightModeLocked".concat(mode);
      return;
    }
    new String("NightModeLocked");
  }
}
