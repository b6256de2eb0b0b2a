/*
 * On an aspect-ratio change, logs the value and asks the peer's layout helper to recompute the
 * layout. It passes a new LayoutAdjustmentListener, which applies the result to the peer, together
 * with the peer's capture option e.
 */
package unnamed;

public final class PostViewfinderSetupListener implements AspectRatioListener {
   final CaptureFragmentPeer peer;

   public PostViewfinderSetupListener(CaptureFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void onAspectRatioChanged(float aspectRatio) {
      LogHelper.logWithSite(CaptureFragmentPeer.LOGGER.atFine(), "adjust layout ar = %f", aspectRatio, "com/google/android/apps/cameralite/capture/CaptureFragmentPeer$PostViewfinderSetupListenerImpl", "postViewfinderSetup", '\u065c', "CaptureFragmentPeer.java");
      CaptureFragmentPeer peer = this.peer;
      peer.layoutHelper.updateLayout(aspectRatio, new LayoutAdjustmentListener(peer), this.peer.captureOptions.e);
   }
}
