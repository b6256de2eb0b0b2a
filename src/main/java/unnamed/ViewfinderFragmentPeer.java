/*
 * Holds the viewfinder fragment's collaborators and shared flags, and carries out its camera and
 * layout work. getDefaultConfig() picks a camera from the capture settings and starts the
 * controller's config transition, or reports a start failure when no camera is found.
 * adjustViewfinderLayout() sizes a view from the display width and passes the ratio to the layout
 * helper with a callback that sets the bottom margin. waitForChoreographerFrames() and
 * addCfpFragment() delay adding the capture fragment by frames, while frameCallback,
 * previewPending and paused are shared with the fragment, the holder and the setup callback.
 */
package unnamed;

import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cameralite.capture.LayoutHelperMixin;
import com.google.android.libraries.camera.viewfinder.Viewfinder;

import java.util.Optional;

/** Peer of the {@link ViewfinderFragment}. */
public final class ViewfinderFragmentPeer {

  public static final Logger2 LOGGER =
      Logger2.h("com/google/android/apps/cameralite/capture/ViewfinderFragmentPeer");

  public final CaptureSettingsProto args;
  public final SetupStateMachine controller;
  public final FetcherComponents cameraState;
  public final TraceWrapper viewfinderSwitcher;
  public final es activity;
  private final LayoutHelperMixin layoutHelper;
  public final SubscriptionMixin listenerRegistry;
  private final CameraSelectionStrategy cameraIdFinder;
  public final FeedbackController eventLogger;
  private final TraceWrapper handler;

  public final SystemFeedbackCallback systemFeedbackCallback = new SystemFeedbackCallback(this);

  public final ViewfinderHolder viewfinderHolder = new ViewfinderHolder(this);
  public final CamcorderAspectRatioCallbacks camcorderAspectRatioCallback = new CamcorderAspectRatioCallbacks(this);
  /**
   * Holds the last posted frame callback, or null; the fragment removes and clears it, and
   * addCfpFragment() clears it when it cannot add.
   */
  public Choreographer.FrameCallback frameCallback;
  /**
   * Set by the setup callback when it queues the capture-fragment add, cleared by the fragment's
   * m(), and checked by ai() to queue the add again.
   */
  public boolean previewPending = false;
  /**
   * True between n() and the next m(); while it is set, surface-ready callbacks are ignored.
   */
  public boolean paused = false;

  public ViewfinderFragmentPeer(CaptureSettingsProto settings,
                         SetupStateMachine setupStateMachine,
                         FetcherComponents cameraState,
                         TraceWrapper viewfinderSwitcher,
                         es baseStillImageFragment,
                         LayoutHelperMixin layoutHelperMixin,
                         SubscriptionMixin listenerRegistry,
                         CameraSelectionStrategy cameraIdFinder,
                         FeedbackController eventLogger,
                         TraceWrapper handler) {
    this.args = settings;
    controller = setupStateMachine;
    this.cameraState = cameraState;
    this.viewfinderSwitcher = viewfinderSwitcher;
    activity = baseStillImageFragment;
    layoutHelper = layoutHelperMixin;
    this.listenerRegistry = listenerRegistry;
    this.cameraIdFinder = cameraIdFinder;
    this.eventLogger = eventLogger;
    this.handler = handler;
  }

  private static CameraMode getCaptureMode(CaptureSettingsProto captureSettingsProto) {
    if (captureSettingsProto.d) {
      return CameraMode.VIDEO;
    }
    return CameraMode.PHOTO;
  }

  private int widthForRatio(float ratio) {
    // Example: a 1080 px wide display with ratio 1.3333334 gives (int) 1440.00007 = 1440; the
    // fraction is truncated.
    return (int) (activity.J().getDisplayMetrics().widthPixels * ratio);
  }

  public void adjustViewfinderLayout(View view, float ratio) {
    Logger2 logger = ViewfinderFragmentPeer.LOGGER;
    LogHelper.logFormatted(logger.b(), "ar = %f", ratio, "com/google/android/apps/cameralite/capture/ViewfinderFragmentPeer", "adjustViewfinderLayout", '\u0144', "ViewfinderFragmentPeer.java");
    logger.b().D("com/google/android/apps/cameralite/capture/ViewfinderFragmentPeer", "adjustViewfinderLayout", 325, "ViewfinderFragmentPeer.java").p("height = %d", widthForRatio(ratio));

    int height = widthForRatio(ratio);
    view.getLayoutParams().height = height;
    view.requestLayout();
    // The BottomMarginApplier is passed as the callback; its onLayoutAdjusted sets this view's
    // bottom margin from the adjustment.
    layoutHelper.updateLayout(ratio, new BottomMarginApplier(view), args.e);
  }

  public Optional<CaptureFragment> findCfpFragment() {
    // Looks up the CFP_TAG entry only when activity.S() returns true and otherwise returns empty;
    // a missing entry also gives empty.
    return activity.S()
        ? Optional.ofNullable((CaptureFragment) activity.x().E("CFP_TAG"))
        : Optional.empty();
  }

  public Viewfinder findViewfinder() {
    return (Viewfinder) activity.N.findViewById(2131362506);
  }

  public ViewGroup findPreviewContainer() {
    return (ViewGroup) activity.N.findViewById(2131361930);
  }

  /**
   * Adds the {@link CaptureFragment} if the fragment is added and its state is not saved;
   * otherwise drops the pending frame callback.
   */
  public void addCfpFragment() {
    // When this check fails nothing is added and frameCallback is cleared, so ai() can queue a new
    // two-frame wait if previewPending is still set.
    if (activity.S() && !activity.x().M()) {
      // The tag check keeps a repeated run from adding a duplicate capture fragment.
      if (activity.x().E("CFP_TAG") == null) {
        gc transaction = activity.x().e();
        CaptureSettingsProto settings = args;
        CaptureFragment captureFragment = new CaptureFragment();
        FragmentComponentProvider.ensureArguments(captureFragment);
        ComponentManagerFactory.c(captureFragment, settings);
        transaction.o(2131362736, captureFragment, "CFP_TAG");
        transaction.b();
      }
      return;
    }
    frameCallback = null;
  }

  /**
   * Applies the default camera configuration to the controller. Returns false if no default
   * camera is available.
   */
  public boolean getDefaultConfig() {
    int i = ResolutionMode.fromNumber(args.k);
    CameraFacing cameraFacing;
    // Only a code of 4 picks the front camera; 0 and every other code pick the back camera.
    cameraFacing = i == 0 || i != 4 ? CameraFacing.BACK : CameraFacing.FRONT;
    Optional<Camera2> camera = cameraIdFinder.selectCamera(getCaptureMode(args), cameraFacing);

    Optional<CameraConfig2> cameraConfig2;
    // With no camera, the error is logged and an empty config falls through to the failure path
    // below.
    if (!camera.isPresent()) {

      LOGGER.c().E(StackTraceSize.LARGE)
              .D("com/google/android/apps/cameralite/capture/ViewfinderFragmentPeer",
                      "getDefaultConfig", 373, "ViewfinderFragmentPeer.java")
              .log("Cannot retrieve default camera. Default camera must be present.");

      cameraConfig2 = Optional.empty();
    } else {
      CameraConfigBuilder builder = CameraConfig2.builder();
      builder.setCameraMode(getCaptureMode(args));
      builder.setHdrMode(HdrMode.HDR_OFF);
      builder.setRetouchMode(RetouchMode.RETOUCH_OFF);
      builder.setNightMode(NightMode.NIGHT_MODE_OFF);
      builder.setCamera(camera.get());
      builder.setAspectRatioMode(FlashModeDefaults.defaultAspectRatio);
      cameraConfig2 = Optional.of(builder.build());
    }

    if (!cameraConfig2.isPresent()) {
      // The failure is reported as CAMERA_FAILED_TO_START; if that report itself fails, only a log
      // line results.
      Logger2.logOnFailure(eventLogger.apply(FeedbackErrorType.CAMERA_FAILED_TO_START),
              "Failed to log error");
      return false;
    }
    controller.beginCameraConfigTransition(cameraConfig2.get());
    return true;
  }

  /** Runs the action after the given number of choreographer frames. */
    public void waitForChoreographerFrames(int numFrames, Runnable action) {
      TraceWrapper handler = this.handler;
      DelayedFrameAction delayedFrame = new DelayedFrameAction(this, numFrames, action);
      TracingFrameCallback traceFrameCallback = new TracingFrameCallback(handler, delayedFrame);
      Choreographer choreographer = Choreographer.getInstance();
      // The field is replaced before posting, so it holds the most recently posted callback, which
      // is the one ae() removes.
      frameCallback = traceFrameCallback;
      choreographer.postFrameCallback(traceFrameCallback);
    }

}
