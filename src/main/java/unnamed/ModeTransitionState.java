/*
 * Stands in while the camera stack is being rebuilt and records the settings asked for in the
 * meantime. Flash, zoom, exposure, focus-unlock and color-filter calls are only stored in fields.
 * transitionToReadyPhotoState later packs them into a ReadyPhotoStateContext and moves the state
 * machine to a new ReadyPhotoState, which replays them on enter with the mode saved by enter here.
 * startViewfinder chains its work off cameraManagerBuilderFuture. Both startCamera and shutdown
 * first run cancelFuturesAndCloseObjects and then move the state machine to a new
 * ModeTransitionState or to a disconnected state. Capture, recording, focus-at-point and
 * frame-store calls go to UnsupportedVideoStates.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.Surface;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ModeTransitionState
        implements CameraState {
    public static final kju LOGGER = kju.h("com/google/android/apps/cameralite/gluelayer/impl/ModeTransitionState");
    /**
     * Stored by onEnter and passed to transitionToIfValid when the ReadyPhotoState is entered.
     */
    public int mode;
    public final CameraOpener dependencies;
    public final Executor executor;
    public final GlueStateFactory stateFactory;
    public final ProcessingPipelineDataService eventSink;
    public final FeedbackController systemFeedbackService;
    public final CameraStateMachine cameraStateMachine;
    /**
     * Falls back to a NoOpCameraOperations when the config carries no triggerControl, so this
     * field is never null.
     */
    public final TriggerControl cameraSessionListener;
    public final CameraFeature cameraStackMode;
    public final CameraFacing frameStore;
    /**
     * Created by the constructor. A previous state's startCamera returns it as the
     * CameraStartResult shutdownFuture, startViewfinder hands its chain to it, and
     * cancelFuturesAndCloseObjects cancels it.
     */
    final kul<Void> shutdownFuture;
    /**
     * Supplied by the context. It is the source future for startViewfinder and the first thing
     * cancelled when this state is left.
     */
    ktv<? extends CameraManager4<? extends CameraManager2>> cameraManagerBuilderFuture;
    /**
     * Pending settings, where null means "not requested". transitionToReadyPhotoState wraps flash,
     * scale and stops with Optional.ofNullable. Repeated calls keep only the last value.
     */
    public FlashMode flashMode;
    public Float scaleFactor;
    public Integer exposureStops;
    public boolean focusUnlockRequested;
    /**
     * Handed on unwrapped and possibly null. ReadyPhotoState.enter checks it for null before
     * applying it.
     */
    private ColorFilterType colorFilter;
    /**
     * May be null. In that case cancelFuturesAndCloseObjects leaves both this field and
     * cameraManager alone.
     */
    public ktv<? extends CameraManager2> cameraManagerFuture;
    /**
     * Written only by cancelFuturesAndCloseObjects, with the completed value of
     * cameraManagerFuture. If reading that value fails, the old value stays.
     */
    CameraManager2 cameraManager;

    public ModeTransitionState(CameraOpener dependencies, Executor executor, GlueStateFactory stateFactory, ProcessingPipelineDataService eventSink, FeedbackController systemFeedbackService, ModeTransitionStateContext context) {
        this.dependencies = dependencies;
        this.executor = executor;
        this.stateFactory = stateFactory;
        this.eventSink = eventSink;
        this.systemFeedbackService = systemFeedbackService;
        this.cameraStateMachine = context.cameraStateMachine;
        this.cameraManagerBuilderFuture = context.cameraManagerBuilderFuture;
        CameraConfig3 cameraStackConfig = context.cameraStackConfig;
        this.cameraStackMode = cameraStackConfig.cameraStackMode;
        this.frameStore = cameraStackConfig.parameters.getCameraId();
        // The Optional holds an untyped value, so it is cast to TriggerControl. A wrong stored
        // type throws ClassCastException here, in the constructor.
        this.cameraSessionListener = (TriggerControl) cameraStackConfig.triggerControl.orElse(new NoOpCameraOperations());
        shutdownFuture = kul.d();
    }

    /**
     * Cancels pending work and returns the future that closes the built manager. The builder is
     * cancelled first. If it had already completed, the cancel has no effect and its stop()
     * result is returned. Otherwise the initial kts.a is returned.
     */
    private final ktv<Void> cancelFuturesAndCloseObjects() {
        // The builder is cancelled before getDone reads it. So the read either yields a builder
        // that had already finished, whose stop() becomes the close future, or throws and is only
        // logged.
        cameraManagerBuilderFuture.cancel(true);
        ktv<Void> closeFuture = (ktv<Void>) kts.a;
        try {
            closeFuture = Futures2.getDone(cameraManagerBuilderFuture).stop();
        } catch (CancellationException e) {
            LogHelper.logWithCause(ModeTransitionState.LOGGER.b(), "cameraManagerBuilderCloseFuture is already cancelled", "com/google/android/apps/cameralite/gluelayer/impl/ModeTransitionState", "cancelFuturesAndCloseObjects", (char) 311, "ModeTransitionState.java", e);
        } catch (ExecutionException | IllegalStateException e) {
            LogHelper.logWithCause(ModeTransitionState.LOGGER.b(), "Failed to get cameraManagerBuilder from cameraManagerBuilderFuture.", "com/google/android/apps/cameralite/gluelayer/impl/ModeTransitionState", "cancelFuturesAndCloseObjects", (char) 313, "ModeTransitionState.java", e);
        }
        // The shutdown future is cancelled whatever happened with the builder above.
        shutdownFuture.cancel(true);
        if (cameraManagerFuture != null) {
            // Unlike the builder, this future is cancelled with false rather than true. Its value
            // only updates cameraManager and does not affect the returned future.
            cameraManagerFuture.cancel(false);
            try {
                cameraManager = Futures2.getDone(cameraManagerFuture);
            } catch (CancellationException e) {
                LogHelper.logWithCause(ModeTransitionState.LOGGER.b(), "cameraManagerFuture is already cancelled", "com/google/android/apps/cameralite/gluelayer/impl/ModeTransitionState", "cancelFuturesAndCloseObjects", (char) 328, "ModeTransitionState.java", e);
            } catch (ExecutionException | IllegalStateException e) {
                LogHelper.logWithCause(ModeTransitionState.LOGGER.b(), "Failed to get CameraManager from CameraManagerFuture", "com/google/android/apps/cameralite/gluelayer/impl/ModeTransitionState", "cancelFuturesAndCloseObjects", (char) 330, "ModeTransitionState.java", e);
            }
        }
        // The returned future covers only the builder's stop() when that was reached. Closing
        // cameraManager is not part of it.
        return closeFuture;
    }

    @Override
    public final void adjustExposureCompensation(int stops) {
        // Only recorded here. ReadyPhotoState.enter applies it through adjustExposureCompensation.
        exposureStops = stops;
    }

    @Override
    public final String getName() {
        return "ModeTransitionState";
    }

    @Override
    public final void enter(int mode) {
        LogHelper.log(LOGGER.b(), "Entering ModeTransitionState", "com/google/android/apps/cameralite/gluelayer/impl/ModeTransitionState", "onEnter", '\u00a5', "ModeTransitionState.java");
        // No other work happens on entry. The mode is later passed to transitionToIfValid when the
        // ReadyPhotoState is created.
        this.mode = mode;
    }

    @Override
    public final void exit() {
    }

    @Override
    public final void setColorFilter(ColorFilterType filterId) {
        colorFilter = filterId;
    }

    @Override
    public final void setFlashMode(FlashMode flashMode) {
        this.flashMode = flashMode;
    }

    @Override
    public final ktv<Void> shutdown() {
        // Order matters here. The state machine is moved to a disconnected state first, then
        // pending futures are cancelled and closed, and only after that close future does
        // ModeTransitionStepHandler run on executor.
        LogHelper.log(LOGGER.b(), "Shutting down", "com/google/android/apps/cameralite/gluelayer/impl/ModeTransitionState", "shutdown", (char) 149, "ModeTransitionState.java");
        CameraStateMachine cameraStateMachine = this.cameraStateMachine;
        cameraStateMachine.transitionTo(stateFactory.createDisconnectedState(cameraStateMachine));
        ktv<Void> cancelFuturesAndCloseFuture = cancelFuturesAndCloseObjects();
        Executor executor = this.executor;
        ModeTransitionStepHandler shutdownStep = new ModeTransitionStepHandler(this);
        // The caller gets the future of that follow-up step, not the bare close future.
        return CloseableFactory.transformAsync(cancelFuturesAndCloseFuture, shutdownStep, executor);
    }

    @Override
    public final CameraStartResult startCamera(CameraConfig3 config) {
        LogHelper.log(LOGGER.b(), "Starting camera", "com/google/android/apps/cameralite/gluelayer/impl/ModeTransitionState", "startCamera", 'o', "ModeTransitionState.java");
        CameraStartResultBuilder builder = CameraStartResult.builder();
        // Pending work of this state is cancelled first. The next builder future is chained after
        // the resulting close future and runs ModeTransitionStarter on executor with the new
        // config.
        ktv<Void> cancelFuturesAndCloseFuture = cancelFuturesAndCloseObjects();
        jxt nextManagerBuilderFuture = jxt.f(cancelFuturesAndCloseFuture).h(new ModeTransitionStarter(this, config), executor);
        // A fresh ModeTransitionState takes over with the new builder future. The settings stored
        // in this state are not carried over to it.
        ModeTransitionState nextState = stateFactory.createModeTransitionState(nextManagerBuilderFuture, cameraStateMachine, config);
        cameraStateMachine.transitionTo(nextState);
        // The caller gets this state's close future together with the next state's shutdownFuture.
        builder.setCloseFuture(cancelFuturesAndCloseFuture);
        builder.shutdownFuture = nextState.shutdownFuture;
        return builder.build();
    }

    @Override
    public final ktv startRecording(VideoRequest callback) {
        // No capture, recording, focus-at-point or frame-store work is done while the stack is in
        // transition.
        return UnsupportedVideoStates.unsupported5();
    }

    @Override
    public final void startViewfinder(Surface surface) {
        // Throws NullPointerException right away for a null surface, before anything is chained.
        surface.getClass();
        LogHelper.log(LOGGER.b(), "Starting viewfinder", "com/google/android/apps/cameralite/gluelayer/impl/ModeTransitionState", "startViewfinder", (char) 143, "ModeTransitionState.java");
        // After the builder future, ViewfinderStartFunction and then ModeTransitionResultHandler
        // run, with ModeTransitionStepHandler registered for any Exception. Every step runs on
        // executor.
        jxt viewfinderFuture = jxt.f(cameraManagerBuilderFuture).h(new ViewfinderStartFunction(this, surface), executor).g(new ModeTransitionResultHandler(this), executor).e(Exception.class, new ModeTransitionStepHandler(this, null), executor);
        // The viewfinder chain is handed to shutdownFuture, which a previous state returned to its
        // caller as the CameraStartResult shutdownFuture.
        shutdownFuture.n(viewfinderFuture);
    }

    @Override
    public final void stopRecording() {
        UnsupportedVideoStates.unsupported3();
    }

    @Override
    public final ksh takePicture(PreviewRequest request) {
        return (ksh) UnsupportedVideoStates.unsupported8();
    }

    @Override
    public final void triggerFocusAtPoint(Rect normalizedViewBoundingRect, Point viewFinderPoint) {
        UnsupportedVideoStates.unsupported4();
    }

    @Override
    public final void unlockFocus() {
        // Once set, it stays true for the rest of this state. The new ReadyPhotoState then unlocks
        // focus once on enter.
        focusUnlockRequested = true;
    }

    @Override
    public final void zoom(float factor) {
        scaleFactor = factor;
    }

    // Hands the settings collected during the transition over to a new ReadyPhotoState.
    public final <T> void transitionToReadyPhotoState(ConfigurableCameraManager<T> cameraManager) {
        CameraStateMachine cameraStateMachine = this.cameraStateMachine;
        cameraManager.getClass();
        CameraStateMachine cameraStateMachine2 = cameraStateMachine;
        GlueStateFactory glueStateFactory = stateFactory;
        FlashMode flashMode = this.flashMode;
        Float scaleFactor = this.scaleFactor;
        Integer exposureStops = this.exposureStops;
        boolean focusUnlockRequested = this.focusUnlockRequested;
        ColorFilterType colorFilter = this.colorFilter;
        CameraFeature cameraStackMode = this.cameraStackMode;
        ReadyPhotoStateContextBuilder contextBuilder = new ReadyPhotoStateContextBuilder<>(null);
        contextBuilder.photoCameraManager = cameraManager;
        if (cameraStateMachine2 == null) {
            throw new NullPointerException("Null cameraStateMachine");
        }
        contextBuilder.cameraStateMachine = cameraStateMachine2;
        // Settings never requested become empty Optionals, so ReadyPhotoState.enter skips them.
        Optional ofNullableFlash = Optional.ofNullable(flashMode);
        if (ofNullableFlash == null) {
            throw new NullPointerException("Null flashMode");
        }
        contextBuilder.flashMode = ofNullableFlash;
        Optional ofNullableScale = Optional.ofNullable(scaleFactor);
        if (ofNullableScale == null) {
            throw new NullPointerException("Null scaleFactor");
        }
        contextBuilder.scaleFactor = ofNullableScale;
        Optional ofNullableStops = Optional.ofNullable(exposureStops);
        if (ofNullableStops == null) {
            throw new NullPointerException("Null stops");
        }
        contextBuilder.stops = ofNullableStops;
        contextBuilder.unlockFocus = Boolean.valueOf(focusUnlockRequested);
        // Left unchecked because the color filter is optional and may be null.
        contextBuilder.colorFilter = colorFilter;
        if (cameraStackMode == null) {
            throw new NullPointerException("Null cameraStackMode");
        }
        contextBuilder.cameraStackMode = cameraStackMode;
        String missing = "";
        if (contextBuilder.cameraStateMachine == null) {
            missing = String.valueOf(missing).concat(" cameraStateMachine");
        }
        if (contextBuilder.photoCameraManager == null) {
            missing = String.valueOf(missing).concat(" photoCameraManager");
        }
        if (contextBuilder.unlockFocus == null) {
            missing = String.valueOf(missing).concat(" unlockFocus");
        }
        if (contextBuilder.cameraStackMode == null) {
            missing = String.valueOf(missing).concat(" cameraStackMode");
        }
        if (!missing.isEmpty()) {
            String valueOf = String.valueOf(missing);
            throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
        }
        // Arguments follow the ReadyPhotoStateContext constructor order, with unlockFocus unboxed
        // to a boolean.
        ReadyPhotoStateContext context = new ReadyPhotoStateContext<>(contextBuilder.cameraStateMachine, contextBuilder.photoCameraManager, contextBuilder.flashMode, contextBuilder.scaleFactor, contextBuilder.stops, contextBuilder.unlockFocus.booleanValue(), contextBuilder.colorFilter, contextBuilder.cameraStackMode);
        ReadyPhotoStateProviders readyPhotoStateProviders = glueStateFactory.cameraComponents;
        // Each ReadyPhotoState dependency comes from its provider's a() and must be non-null, or
        // NullPointerException is thrown before the transition. The mode saved by enter is passed
        // on.
        cameraStateMachine2.transitionToIfValid(new ReadyPhotoState<>(Objects.requireNonNull(readyPhotoStateProviders.dependenciesProvider.a()), Objects.requireNonNull(readyPhotoStateProviders.stateFactoryProvider.a()), Objects.requireNonNull(readyPhotoStateProviders.executorProvider.a()), Objects.requireNonNull(readyPhotoStateProviders.cameraControllerFactoryProvider.a()), Objects.requireNonNull(readyPhotoStateProviders.frameStoreProvider.a()), Objects.requireNonNull(readyPhotoStateProviders.systemFeedbackServiceProvider.a()), Objects.requireNonNull(readyPhotoStateProviders.photoRequestTrackerProvider.a()), context), mode);
    }

    @Override
    public final ksh tryAcquireLastAvailableFrame() {
        return (ksh) UnsupportedVideoStates.unsupported10();
    }

    @Override
    public final int getFrameStoreSupportLevel() {
        return UnsupportedVideoStates.unsupported2();
    }
}
