/*
 * Observes capture state for the peer. The static test treats a transition as a preview config
 * when the camera, HDR or night mode changed. applyPendingUpdates resets exposure once for a
 * pending tap and reapplies the preview mode when one is pending.
 */
package unnamed;

public final class CaptureStateListener implements CaptureStateObserver {
   public final CaptureFragmentPeer peer;

   public CaptureStateListener(CaptureFragmentPeer peer) {
      this.peer = peer;
   }

   public static final boolean isPreviewConfig(ConfigTransition cfg) {
      return CaptureMappings.cameraChanged(cfg) || CaptureMappings.hdrChanged(cfg) || CaptureMappings.nightModeChanged(cfg);
   }

   public final void applyPendingUpdates() {
      ViewfinderGestureController captureState = this.peer.captureState;
      if (captureState.tapEnabled) {
         captureState.resetExposure();
         captureState.tapEnabled = false;
      }

      CaptureFragmentPeer peer = this.peer;
      if (peer.previewModePending) {
         peer.setupStateMachine.setPreviewMode(peer.flashMode);
      }

   }
}
