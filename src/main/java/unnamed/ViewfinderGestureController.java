/*
 * Handles touch on the viewfinder. The constructor builds a ScaleGestureDetector and a
 * GestureDetector around listeners that call back into this controller, and a FocusStateChart that
 * is locked and unlocked with LockTags. enterMode locks one tag, leaveMode releases one, and
 * exitMode or resetExposure release them all. The public fields are read by the tap and scale
 * listeners.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import java.util.Objects;
import java.util.function.Supplier;

public final class ViewfinderGestureController {
  /**
   * Tags for enterMode and leaveMode; only VIDEO and TIMER are visible outside the package.
   */
  public static final LockTag VIDEO = new LockTag("Video");
  public static final LockTag TIMER = new LockTag("Timer");
  static final LockTag ZOOM_ADJUSTING = new LockTag("ZoomAdjusting");
  static final LockTag EV_ADJUSTING = new LockTag("EvAdjusting");
  static final LockTag EV_SET = new LockTag("EvSet");
  static final LockTag PINCH = new LockTag("Pinch");

  final GestureDetector gestureDetector;

  public final UiShimLayer exposureController;

  public final CameraEventListener settingsStore;

  public final TraceWrapper featureFlags;

  /**
   * Starts at 1 and is replaced by resetExposure with the preview height from zoomAdjuster.
   */
  public float zoomRatio = 1f;

  public final FocusStateChart modeHandler;

  public final CaptureFragmentManager modeController;

  public final MeteringRegionChecker focusController;

  public boolean pinchEnabled = false;

  public boolean tapEnabled = false;

  final ScaleGestureDetector scaleDetector;

  public final PeerAccessor zoomAdjuster;

  public final NudgeDataService zoomController;

  public final es activity;

  /** While set, the controller handles no touch: release sets it, and the ready UI clears it. */
  public boolean captureInProgress;

  /**
   * The FocusDependencies argument is used only to build the focus chart; clock and the idle
   * supplier are passed to it unchanged.
   */
  public ViewfinderGestureController(
      es activity,
      CaptureFragmentManager modeController,
      UiShimLayer exposureController,

      MeteringRegionChecker focusController,
      FocusDependencies captureLifecycleControllerDependencies,
      NudgeDataService zoomController,
      CameraEventListener settingsStore,
      TraceWrapper featureFlags,
      FuturesCallback<Void, String> clock,
      Supplier exposureControllerIdleSupplier,
      PeerAccessor zoomAdjuster) {
    this.activity = activity;
    this.modeController = modeController;

    this.exposureController = exposureController;
    this.focusController = focusController;
    // The chart is built here: activityProvider must be an InstanceFactory (else
    // ClassCastException), and requireNonNull rejects a null activity, scheduler or timers before
    // the chart exists.
    modeHandler =
        new FocusStateChart(
            Objects.requireNonNull(
                (es)
                    ((InstanceFactory) captureLifecycleControllerDependencies.activityProvider)
                        .value),
            Objects.requireNonNull(captureLifecycleControllerDependencies.schedulerProvider.a()),
            Objects.requireNonNull(captureLifecycleControllerDependencies.timersProvider.get()),
            clock,
            exposureControllerIdleSupplier);

    this.zoomController = zoomController;
    this.settingsStore = settingsStore;
    this.featureFlags = featureFlags;
    this.zoomAdjuster = zoomAdjuster;
    // Both detectors are built last, after every field their listeners read is set, with
    // activity.y() as their Context.
    scaleDetector = new ScaleGestureDetector(activity.y(), new ViewfinderScaleListener(this));
    gestureDetector = new GestureDetector(activity.y(), new TapToFocusListener(this));
  }

  final void enterMode(LockTag lock) {
    modeHandler.lock(lock);
  }

  final void exitMode() {
    modeHandler.unlockAll();
  }

  public final void resetExposure() {
    // Zoom is applied from the preview height before compensation is reset to 0; the slider then
    // allows the multi-camera picker again, gets EXPOSURE_RESET, and all locks clear last.
    zoomRatio = zoomAdjuster.getPreviewHeight();
    exposureController.zoom(zoomRatio);
    exposureController.adjustExposureCompensation(0);
    SliderLayoutFragmentPeer slider = modeController.getSliderLayoutFragment();
    slider.sliderEvents.setAllowMultiCameraPicker(true);
    slider.sliderLayoutStateMachine.stateMachine.whenReady(PrimitiveArrayKind.EXPOSURE_RESET);

    modeHandler.unlockAll();
  }

  /**
   * Releases only the given tag, whereas exitMode and resetExposure drop every lock.
   */
  final void leaveMode(LockTag lock) {
    modeHandler.unlock(lock);
  }

  /** Called when the fragment stops: the touch listener passes no more events to the detectors. */
  public final void release() {
    captureInProgress = true;
  }
}
