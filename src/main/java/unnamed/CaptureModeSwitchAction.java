/*
 * Switches the capture screen to the default camera mode while keeping the current facing. It
 * updates the selected tab, active camera and flash settings, then starts a config transition
 * carrying the peer's other current settings. Finally it announces the mode title for
 * accessibility.
 */
package unnamed;

final class CaptureModeSwitchAction extends wi {
   final CaptureFragmentPeer peer;

   public CaptureModeSwitchAction(CaptureFragmentPeer peer) {
      super(false);
      this.peer = peer;
   }

   @Override
   public final void a() {
      CaptureFragmentPeer peer = this.peer;
      peer.updateSelectedTab(CameraConstants.defaultMode);
      // The builder below reads peer.activeCamera after this call, so it gets the camera chosen
      // for the default mode.
      peer.setActiveCamera(CameraConstants.defaultMode, peer.activeCamera.facing);
      peer.notifyFlashSettings(CameraConstants.defaultMode);
      SetupStateMachine setupStateMachine = peer.setupStateMachine;
      CameraConfigBuilder builder = CameraConfig2.builder();
      builder.setCameraMode(CameraConstants.defaultMode);
      builder.setCamera(peer.activeCamera);
      builder.setHdrMode(peer.hdrMode);
      builder.setRetouchMode(peer.retouchMode);
      builder.setNightMode(peer.nightMode);
      builder.setAspectRatioMode(peer.aspectRatio);
      setupStateMachine.beginCameraConfigTransition(builder.build());
      peer.hostFragment.requireView().announceForAccessibility(peer.cameraFeatureProvider.getModeTitle(CameraConstants.defaultMode));
   }
}
