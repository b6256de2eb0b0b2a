/*
 * Reacts to the peer's capture events. When a capture starts, it handles the bokeh and night-mode
 * cases before notifying the capture state machine. For a front-camera shot with flash on but no
 * flash unit, it shows a white screen overlay and raises window brightness. onCaptureRequested and
 * onCaptureFlashEnded work as a pair through the overlays' overlayPending flag and the flash
 * state's level, which records whether the brightness saved in zoomRatio must be restored.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.Window;
import android.view.WindowManager;

import java.util.Optional;

final class CameraModeListener implements CaptureEventListener {
   final CaptureFragmentPeer peer;

   public CameraModeListener(CaptureFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void onCaptureStarted(CameraMotionEstimate estimate) {
      CaptureFragmentPeer peer = this.peer;
      Optional<BokehMetadata> bokehMetadata = peer.deviceCapabilities.getBokehSuggestedFocusDistance(peer.activeCamera);
      // Both conditions must hold, so a bokeh camera without suggested-distance metadata takes no
      // action here.
      if (this.peer.activeCamera.cameraType.equals(CameraType.CAMERA_BOKEH) && bokehMetadata.isPresent()) {
         BokehMetadata metadata = bokehMetadata.get();
         this.peer.captureState.exitMode();
         peer.captureAnimator.showMessage(peer.hostFragment.getContext().getString(2131952150));
         peer.bokehPending = true;
      }

      CaptureFragmentPeer nightModePeer = this.peer;
      if (CaptureModeUtil.isNightModeCapture(nightModePeer.captureMode, nightModePeer.nightMode)) {
         // A night-mode capture must carry an estimated capture time, and checkState fails when it
         // is absent, before any progress is written.
         Checks.checkState(estimate.captureTime.isPresent(), "Night mode estimate capture time cannot be absent.");
         CaptureOverlays captureAnimator = this.peer.captureAnimator;
         int captureTime = (Integer)estimate.captureTime.get();
         this.peer.viewManager.getNightModeFragment().progress = captureTime;
         NightModeCaptureStateMachine nightModeController = this.peer.nightModeStateMachine;
         nightModeController.checkNoListeners("onNightModeShotInitialized");
         nightModeController.stateHolder.getState().onStop();
      }

      // The shutter's picture is taken: the capture screen is ready for the next one.
      this.peer.captureStateMachine.onCaptureStarted();
   }

   @Override
   public final void onCaptureRequested() {
      CaptureFragmentPeer peer = this.peer;
      // The overlay is used only for a front-facing camera with flash set to on and no flash unit;
      // otherwise the request does nothing.
      if (peer.activeCamera.facing == CameraFacing.FRONT && peer.flashMode == FlashMode.FLASH_ON && !peer.getCameraInfo().hasFlash()) {
         CaptureOverlays captureAnimator = peer.captureAnimator;
         // Setting this flag is what lets onCaptureFlashEnded fade the overlay; without it that
         // method returns at once.
         captureAnimator.overlayPending = true;
         FrontFlashOverlayHolder holder = captureAnimator.getFlashOverlay().peer();
         holder.overlayView.setBackgroundColor(-1);
         holder.overlayView.setAlpha(0.9F);
         holder.overlayView.setVisibility(0);
         ViewState2 flashState = holder.flashState;
         ThreadChecks.checkMainThread();
         Window window = flashState.activity.getWindow();
         WindowManager.LayoutParams attributes = window.getAttributes();
         int level;
         if (flashState.level != 0) {
            level = flashState.level;
         } else {
            throw null;
         }

         // Level 1 means no brightness is saved yet, so the current one goes into zoomRatio and
         // level becomes 2. A second request before the flash ends then keeps the first saved
         // value instead of storing 1.0.
         if (level == 1) {
            flashState.zoomRatio = attributes.screenBrightness;
            flashState.level = 2;
         }

         attributes.screenBrightness = 1.0F;
         window.setAttributes(attributes);
      }

   }

   /** The screen flash is over: the overlay fades out and hides, and the window gets its brightness back. */
   @Override
   public final void onCaptureFlashEnded() {
      CaptureOverlays captureAnimator = this.peer.captureAnimator;
      // Clearing the flag makes a repeated end call a no-op.
      if (!captureAnimator.overlayPending) {
         return;
      }
      captureAnimator.overlayPending = false;
      FrontFlashOverlayHolder holder = captureAnimator.getFlashOverlay().peer();
      ValueAnimator fade = ValueAnimator.ofFloat(holder.overlayView.getAlpha(), 0.0F);
      fade.addUpdateListener(new FrontFlashAlphaUpdater(holder));
      fade.addListener(new FrontFlashHideListener(holder));
      fade.start();
      ViewState2 flashState = holder.flashState;
      // Only level 2 restores the saved brightness, and dropping back to 1 lets the next request
      // save afresh.
      if (flashState.level == 2) {
         Window window = flashState.activity.getWindow();
         WindowManager.LayoutParams attributes = window.getAttributes();
         attributes.screenBrightness = flashState.zoomRatio;
         window.setAttributes(attributes);
         flashState.level = 1;
      }
   }
}
