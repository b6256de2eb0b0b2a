/*
 * Handles photo-mode requests once a camera manager is ready. enter replays the settings recorded
 * by ModeTransitionState through the public setters, which forward to cameraController or to the
 * manager's capture submitter and log failures through FailureLogger2. takePicture combines the
 * latest flash future and the device orientation, lets TakePictureFunction build the ImageRequest,
 * and tracks the result in photoRequestTracker, which caps open requests and is cleared on exit.
 * startCamera hands the current manager to CameraOpener.open and moves to a ModeTransitionState.
 * shutdown moves to a disconnected state and closes the manager.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.Surface;

import java.util.Optional;
import java.util.concurrent.Executor;

public final class ReadyPhotoState<T>
        implements CameraState {
    public static final kju LOGGER = kju.h("com/google/android/apps/cameralite/gluelayer/impl/ReadyPhotoState");
    /**
     * Built once from the factory with this state's manager and state machine. Zoom, flash,
     * exposure and focus calls all go through it.
     */
    private final ViewfinderOperationHelper cameraController;
    private final Executor executor;
    private final CameraOpener dependencies;
    public final GlueStateFactory stateFactory;
    public final FeedbackController systemFeedbackService;
    final CallTracker photoRequestTracker;
    private final RotationSource photoFrameSupplier;
    public final CameraStateMachine cameraStateMachine;
    public final CameraFeature cameraStackMode;
    private final ColorFilterType colorFilter;
    final ConfigurableCameraManager<T> photoCameraManager;
    /**
     * Set by enter. TakePictureCallback uses it to disconnect with the same mode.
     */
    public int mode;
    /**
     * Applied once, by enter, when present.
     */
    private final Optional<FlashMode> initialFlashMode;
    private final Optional<Float> initialZoom;
    private final Optional<Integer> initialExposure;
    private final boolean unlockFocusOnEnter;
    /**
     * Replaced on each setFlashMode call. takePicture puts it beside the orientation in the inputs
     * combined before TakePictureFunction runs.
     */
    private ktv<Void> flashFuture = (ktv<Void>) kts.a;

    public ReadyPhotoState(CameraOpener dependencies, GlueStateFactory stateFactory, Executor executor, ViewfinderOperationHelperFactory viewfinderOperationHelperFactory, RotationSource photoFrameSupplier, FeedbackController systemFeedbackService, CallTracker photoRequestTracker, ReadyPhotoStateContext<T> context) {
        this.dependencies = dependencies;
        this.stateFactory = stateFactory;
        this.executor = executor;
        this.photoFrameSupplier = photoFrameSupplier;
        this.systemFeedbackService = systemFeedbackService;
        this.photoRequestTracker = photoRequestTracker;
        this.cameraStateMachine = context.cameraStateMachine;
        this.photoCameraManager = context.photoCameraManager;
        this.cameraStackMode = context.cameraStackMode;
        this.colorFilter = context.colorFilter;
        this.cameraController = viewfinderOperationHelperFactory.create(photoCameraManager, cameraStateMachine);
        this.initialFlashMode = context.flashMode;
        this.initialZoom = context.scaleFactor;
        this.initialExposure = context.stops;
        this.unlockFocusOnEnter = context.unlockFocus;
    }

    @Override
    public final void adjustExposureCompensation(int stops) {
        LOGGER.b().D("com/google/android/apps/cameralite/gluelayer/impl/ReadyPhotoState", "adjustExposureCompensation", 162, "ReadyPhotoState.java").p("Adjusting exposure compensation to %d", stops);
        ViewfinderOperationHelper cameraController = this.cameraController;
        ktv<?> exposureFuture = cameraController.adjustExposureCompensation(stops);
        FailureLogger2.b(exposureFuture, "adjustExposureCompensation failed");
    }

    @Override
    public final String getName() {
        return "ReadyPhotoState";
    }

    @Override
    public final void enter(int enterMode) {
        LogHelper.log(LOGGER.b(), "Entering ReadyPhotoState", "com/google/android/apps/cameralite/gluelayer/impl/ReadyPhotoState", "onEnter", (char) 288, "ReadyPhotoState.java");
        this.mode = enterMode;
        // The same mode is copied into the controller before any setting is replayed.
        cameraController.enterFlag = enterMode;
        if (this.initialFlashMode.isPresent()) {
            // The public setters are used, so the replayed flash also updates flashFuture and
            // every replay is logged.
            setFlashMode(this.initialFlashMode.get());
        }
        if (this.initialZoom.isPresent()) {
            zoom(this.initialZoom.get().floatValue());
        }
        if (this.initialExposure.isPresent()) {
            adjustExposureCompensation(this.initialExposure.get().intValue());
        }
        if (this.unlockFocusOnEnter) {
            unlockFocus();
        }
        // The color filter was passed unwrapped, so null means none was requested.
        if (colorFilter != null) {
            setColorFilter(colorFilter);
        }
    }

    @Override
    public final void exit() {
        LogHelper.log(LOGGER.b(), "Exiting from ReadyPhotoState.", "com/google/android/apps/cameralite/gluelayer/impl/ReadyPhotoState", "onExit", (char) 326, "ReadyPhotoState.java");
        photoRequestTracker.cancelOpenRequests();
    }

    @Override
    public final void setColorFilter(ColorFilterType filterId) {
        LogHelper.logWithArg(LOGGER.b(), "Setting color filter to %s", filterId.name(), "com/google/android/apps/cameralite/gluelayer/impl/ReadyPhotoState", "setColorFilter", (char) 312, "ReadyPhotoState.java");
        ktv<?> colorFilterFuture = photoCameraManager.getCaptureSubmitter().submit(filterId);
        FailureLogger2.b(colorFilterFuture, "setColorFilter failed");
    }

    @Override
    public final void setFlashMode(FlashMode flashMode) {
        LogHelper.logWithArg(LOGGER.b(), "Setting flash to %s", flashMode, "com/google/android/apps/cameralite/gluelayer/impl/ReadyPhotoState", "setFlashMode", (char) 139, "ReadyPhotoState.java");
        ktv<Void> setFlashFuture = cameraController.setFlashMode(flashMode);
        // Stored before the failure logger is attached, so the next takePicture uses this latest
        // flash request.
        flashFuture = setFlashFuture;
        FailureLogger2.b(setFlashFuture, "setFlashMode failed");
    }

    @Override
    public final ktv<Void> shutdown() {
        LogHelper.log(LOGGER.b(), "Shutting down", "com/google/android/apps/cameralite/gluelayer/impl/ReadyPhotoState", "shutdown", (char) 268, "ReadyPhotoState.java");
        CameraStateMachine cameraStateMachine = this.cameraStateMachine;
        cameraStateMachine.transitionTo(stateFactory.createDisconnectedState(cameraStateMachine));
        // Closing the manager is the returned future. The null branch returns kts.a.
        return photoCameraManager != null ? photoCameraManager.close() : (ktv<Void>) kts.a;
    }

    @Override
    public final CameraStartResult startCamera(CameraConfig3 config) {
        LogHelper.log(LOGGER.b(), "Starting camera", "com/google/android/apps/cameralite/gluelayer/impl/ReadyPhotoState", "startCamera", 'x', "ReadyPhotoState.java");
        // The current manager is passed to open rather than shut down here. Optional.of
        // requires it to be non-null.
        ListenableFuture2 result = dependencies.open(config, Optional.of(photoCameraManager));
        ModeTransitionState nextState = stateFactory.createModeTransitionState(result, cameraStateMachine, config);
        cameraStateMachine.transitionTo(nextState);
        CameraStartResultBuilder builder = CameraStartResult.builder();
        // This state closes nothing itself. The manager goes to open instead.
        builder.setCloseFuture((ktv) kts.a);
        builder.shutdownFuture = nextState.shutdownFuture;
        return builder.build();
    }

    @Override
    public final ktv startRecording(VideoRequest callback) {
        return UnsupportedVideoStates.unsupported5();
    }

    @Override
    public final void startViewfinder(Surface surface) {
        UnsupportedVideoStates.unsupported1();
    }

    @Override
    public final void stopRecording() {
        UnsupportedVideoStates.unsupported3();
    }

    @Override
    public final ksh<ShotData> takePicture(PreviewRequest request) {
        LogHelper.log(LOGGER.b(), "Taking picture", "com/google/android/apps/cameralite/gluelayer/impl/ReadyPhotoState", "takePicture", (char) 179, "ReadyPhotoState.java");

        CallTracker photoRequestTracker = this.photoRequestTracker;
        int openTakePictureRequestCount;
        // Both lists are counted under the tracker's lock, so the total is read consistently.
        synchronized (photoRequestTracker.lock) {
            openTakePictureRequestCount = photoRequestTracker.openRequests.size() + photoRequestTracker.openFutures.size();
        }
        // New requests are rejected while 10 are still open.
        if (openTakePictureRequestCount == 10) {
            LogHelper.log(LOGGER.c(), "Too many takePicture requests.", "com/google/android/apps/cameralite/gluelayer/impl/ReadyPhotoState", "takePicture", (char) 181, "ReadyPhotoState.java");
            // For example, 7 open requests plus 3 open futures gives 10. The call then returns a
            // failed future and nothing is tracked or submitted.
            return (ksh<ShotData>) FutureUtils.<ShotData>immediateFailure(new IllegalStateException("Too many takePicture requests."));
        }

        // The orientation is both an input of the combined step and the value TakePictureFunction
        // reads through its accessor.
        jxr orientation = jxr.d(photoFrameSupplier.getOrientation());
        jxr[] futureChains = {jxr.d(flashFuture), orientation};
        TakePictureFunction takePictureFunction = new TakePictureFunction(this, orientation, request);
        Executor executor = this.executor;
        // TakePictureFunction runs on executor once the combined inputs are ready.
        jxr transform = new jxp(ksh.k(jxr.e(futureChains))).a(takePictureFunction, executor);
        // The caller's result is this transform mapped through ResultTransformer.firstShotData.
        jxr requestTransform = transform.h(ResultTransformer.firstShotData, kso.INSTANCE);
        jxt photoTakeFuture = transform.f();
        // The failure callback and tracking are attached to transform.f(), while the caller
        // receives requestTransform.a.
        CloseableFactory.addCallback(photoTakeFuture, new TakePictureCallback(this), executor);
        this.photoRequestTracker.trackFuture(photoTakeFuture);
        return requestTransform.a;
    }

    @Override
    public final void triggerFocusAtPoint(Rect normalizedViewBoundingRect, Point viewFinderPoint) {
        LogHelper.log(LOGGER.b(), "Triggering focus at point", "com/google/android/apps/cameralite/gluelayer/impl/ReadyPhotoState", "triggerFocusAtPoint", (char) 146, "ReadyPhotoState.java");
        ViewfinderOperationHelper cameraController = this.cameraController;
        ktv<?> focusFuture = cameraController.triggerFocusAtPoint(normalizedViewBoundingRect, viewFinderPoint);
        FailureLogger2.b(focusFuture, "triggerFocusAtPoint failed");
    }

    @Override
    public final void unlockFocus() {
        LogHelper.log(LOGGER.b(), "Unlocking focus", "com/google/android/apps/cameralite/gluelayer/impl/ReadyPhotoState", "unlockFocus", (char) 155, "ReadyPhotoState.java");
        ViewfinderOperationHelper cameraController = this.cameraController;
        ktv<?> focusFuture = cameraController.unlockFocus();
        FailureLogger2.b(focusFuture, "unlockFocus failed");
    }

    @Override
    public final void zoom(float factor) {
        LogHelper.logWithArg(LOGGER.b(), "Zooming to %f", factor, "com/google/android/apps/cameralite/gluelayer/impl/ReadyPhotoState", "zoom", (char) 171, "ReadyPhotoState.java");
        ktv<?> zoomFuture = cameraController.zoom(factor);
        FailureLogger2.b(zoomFuture, "zoom failed");
    }

    @Override
    public final ksh<Optional<FrameHandle>> tryAcquireLastAvailableFrame() {
        LogHelper.log(LOGGER.b(), "Trying acquire last available frame", "com/google/android/apps/cameralite/gluelayer/impl/ReadyPhotoState", "tryAcquireLastAvailableFrame", (char) 276, "ReadyPhotoState.java");
        return (ksh<Optional<FrameHandle>>) photoCameraManager.getStateMonitor().getLatestFrame();
    }

    @Override
    public final int getFrameStoreSupportLevel() {
        LogHelper.log(LOGGER.b(), "Getting framestore support level", "com/google/android/apps/cameralite/gluelayer/impl/ReadyPhotoState", "frameStoreSupportLevel", (char) 282, "ReadyPhotoState.java");
        // The reported support level is the state monitor's getFrameCount value.
        return photoCameraManager.getStateMonitor().getFrameCount();
    }
}
