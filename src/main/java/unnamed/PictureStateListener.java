/*
 * When a setup starts into video mode or an active night mode, any pending picture is ended for
 * every listener and then cleared. This matches onCaptureStarted but skips its busy check.
 * Finished setups are ignored.
 */
package unnamed;

/** Updates {@link PictureSession} in response to {@link CaptureSetupSource} state events. */
final class PictureStateListener implements SetupListener {
  final PictureSession session;

  public PictureStateListener(PictureSession session) {
    this.session = session;
  }

  @Override
  public final void onSetupStarted(ConfigTransition t) {
    CameraConfig2 cfg = t.config;
    CameraMode activeMode = cfg.cameraMode;
    boolean night = CaptureModeUtil.isNightModeActive(activeMode, cfg.nightMode);
    if (activeMode.equals(CameraMode.VIDEO) || night) {
      PictureSession picture = session;
      if (picture.pendingPicture != null) {
        for (PictureListener listener : picture.pictureListeners)
			listener.onPictureEnd(picture.pendingPicture); 
        picture.pendingPicture = null;
      } 
    } 
  }

  @Override
  public final void onSetupFinished(ConfigTransition t, SetupMetadata md) {}
}
