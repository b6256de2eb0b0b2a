package unnamed;

import android.view.ScaleGestureDetector;

final class ViewfinderScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

  final ViewfinderGestureController zoomController;

  public ViewfinderScaleListener(ViewfinderGestureController viewfinderGestureController) {
    this.zoomController = viewfinderGestureController;
  }

  @Override
  public final boolean onScale(ScaleGestureDetector detector) {
    // When zoomAdjuster.e() is false, the gesture is consumed and zoom is left unchanged.
    if (!zoomController.zoomAdjuster.e()) {
      return true;
    }

    ViewfinderGestureController zoomController = this.zoomController;
    float scaleFactor = detector.getScaleFactor();
    // The ratio is multiplied, then clamped to [d(), c()]; e.g. 2.0 * 1.5 = 3.0 is clamped to a
    // max of 2.5.
    zoomController.zoomRatio = scaleFactor * zoomController.zoomRatio;
    float minZoom = zoomController.zoomAdjuster.d();
    float maxZoom = zoomController.zoomAdjuster.c();
    zoomController.zoomRatio = MathUtil.clamp(zoomController.zoomRatio, minZoom, maxZoom);
    SliderLayoutStateMachine sliderLayoutStateMachine = zoomController.modeController.d().r;
    // The new ratio is published only while the slider machine is in state e; otherwise it is kept
    // but not sent.
    if (sliderLayoutStateMachine.g.d() == sliderLayoutStateMachine.e) {
      SliderLayoutFragmentPeer sliderLayoutFragmentPeer = zoomController.modeController.d();
      float targetRatio = zoomController.zoomRatio;
      SliderLayoutEventBroker sliderLayoutEventBroker = sliderLayoutFragmentPeer.p;
      sliderLayoutEventBroker.k.b(new ZoomStateChange(targetRatio));
      zoomController.exposureController.i(zoomController.zoomRatio);
    }
    return true;
  }

  @Override
  public final boolean onScaleBegin(ScaleGestureDetector detector) {
    if (!zoomController.zoomAdjuster.e()) {
      return true;
    }
    zoomController.zoomController.a(Schedulers.r(NudgeState.ENABLED), NudgeState.SHOWING);

    zoomController.settingsStore.l(
        zoomController.zoomAdjuster.b(), zoomController.zoomAdjuster.a().b);
    zoomController.modeHandler.a(ViewfinderGestureController.f);
    return true;
  }

  @Override
  public final void onScaleEnd(ScaleGestureDetector detector) {
    if (!zoomController.zoomAdjuster.e()) {
      return;
    }

    // Ratios are stored in tenths, e.g. zoom 2.35 rounds to 24.
    zoomController.settingsStore.p(
        Math.round(zoomController.zoomRatio * 10.0f),
        Math.round(zoomController.zoomAdjuster.d() * 10.0f),
        Math.round(zoomController.zoomAdjuster.c()) * 10);
    zoomController.modeHandler.d(ViewfinderGestureController.f);
    zoomController.modeController.d().d();
  }
}
