package unnamed;

final class PeerAccessor {
   final CaptureFragmentPeer peer;
   /** Set when the accessor is built over the fragment's manager provider instead of a peer. */
   final Provider6<CaptureFragmentManager> managerProvider;

   public PeerAccessor(CaptureFragmentPeer peer) {
      this.peer = peer;
      this.managerProvider = null;
   }

   public PeerAccessor(Provider6<CaptureFragmentManager> managerProvider) {
      this.peer = null;
      this.managerProvider = managerProvider;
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
