package unnamed;

import android.view.ScaleGestureDetector;

final class ViewfinderScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

  final ViewfinderGestureController zoomController;

  public ViewfinderScaleListener(ViewfinderGestureController viewfinderGestureController) {
    this.zoomController = viewfinderGestureController;
  }

  @Override
  public final boolean onScale(ScaleGestureDetector detector) {
    // When zoom isn't supported on the active camera, the gesture is consumed and zoom is left
    // unchanged.
    if (!zoomController.zoomAdjuster.isSettingsReady()) {
      return true;
    }

    ViewfinderGestureController zoomController = this.zoomController;
    float scaleFactor = detector.getScaleFactor();
    // The ratio is multiplied, then clamped to [min, max] zoom; e.g. 2.0 * 1.5 = 3.0 is clamped to
    // a max of 2.5.
    zoomController.zoomRatio = scaleFactor * zoomController.zoomRatio;
    float minZoom = zoomController.zoomAdjuster.getPreviewHeight();
    float maxZoom = zoomController.zoomAdjuster.getPreviewWidth();
    zoomController.zoomRatio = MathUtil.clamp(zoomController.zoomRatio, minZoom, maxZoom);
    SliderLayoutStateMachine sliderLayoutStateMachine =
        zoomController.modeController.getSliderLayoutFragment().sliderLayoutStateMachine;
    // The new ratio is published only while the slider machine is in its enabled state; otherwise
    // it is kept but not sent.
    if (sliderLayoutStateMachine.stateMachine.getState()
        == sliderLayoutStateMachine.cameraStateListener) {
      SliderLayoutFragmentPeer sliderLayoutFragmentPeer =
          zoomController.modeController.getSliderLayoutFragment();
      float targetRatio = zoomController.zoomRatio;
      ZoomController sliderZoomController = sliderLayoutFragmentPeer.zoomController;
      sliderZoomController.stateMachine.whenReady(new ZoomLevelEvent(targetRatio));
      zoomController.exposureController.zoom(zoomController.zoomRatio);
    }
    return true;
  }

  @Override
  public final boolean onScaleBegin(ScaleGestureDetector detector) {
    if (!zoomController.zoomAdjuster.isSettingsReady()) {
      return true;
    }
    zoomController.zoomController.updateNudgeState(kfx.r(NudgeState.ENABLED), NudgeState.SHOWING);

    zoomController.settingsStore.setResolution(
        zoomController.zoomAdjuster.getFlashSettings(),
        zoomController.zoomAdjuster.getCameraSettings().cameraType);
    zoomController.modeHandler.lock(ViewfinderGestureController.PINCH);
    return true;
  }

  @Override
  public final void onScaleEnd(ScaleGestureDetector detector) {
    if (!zoomController.zoomAdjuster.isSettingsReady()) {
      return;
    }

    // Ratios are stored in tenths, e.g. zoom 2.35 rounds to 24.
    zoomController.settingsStore.setFrameRate(
        Math.round(zoomController.zoomRatio * 10.0f),
        Math.round(zoomController.zoomAdjuster.getPreviewHeight() * 10.0f),
        Math.round(zoomController.zoomAdjuster.getPreviewWidth() * 10.0f));
    zoomController.modeHandler.unlock(ViewfinderGestureController.PINCH);
    zoomController.modeController.getSliderLayoutFragment().resetZoom();
  }
}
