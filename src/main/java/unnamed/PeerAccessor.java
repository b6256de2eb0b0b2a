package unnamed;

final class PeerAccessor {
   final CaptureFragmentPeer peer;

   public PeerAccessor(CaptureFragmentPeer peer) {
      this.peer = peer;
   }

   /**
    * Every getter reads the peer at call time. getFlashSettings returns the peer's captureMode.
    */
   public final Camera2 getCameraSettings() {
      return this.peer.activeCamera;
   }

   public final CameraMode getFlashSettings() {
      return this.peer.captureMode;
   }

   public final float getPreviewWidth() {
      return this.peer.getCameraInfo().getMaxZoomRatio();
   }

   public final float getPreviewHeight() {
      return this.peer.getCameraInfo().getMinZoomRatio();
   }

   /**
    * True only when the device capabilities support zoom on the active camera.
    */
   public final boolean isSettingsReady() {
      CaptureFragmentPeer peer = this.peer;
      return peer.deviceCapabilities.isZoomSupported(peer.activeCamera);
   }
}
