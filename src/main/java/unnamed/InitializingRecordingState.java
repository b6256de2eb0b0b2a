/*
 * Camera state held while a video recording is starting. On enter it chains the pending
 * start-recording future to RecordingStartedCallback on success and RecordingFailureHandler2 on
 * failure. Both run on the injected executor and read this state's public fields and enterCode.
 * The success path moves the machine to a recording state, and the failure path moves it to the
 * disconnected or ready-video state. startCamera and shutdown abandon the pending start by
 * cancelling its futures and replacing this state; other operations go to UnsupportedVideoStates.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.Surface;

import java.util.Optional;
import java.util.concurrent.Executor;

/**
 * State representing the transition between VideoReady and Recording, where the glue waits for the
 * recording to start.
 */
public final class InitializingRecordingState implements CameraState {
    private final CameraOpener cameraStarter;
    public final GlueStateFactory stateFactory;
    public static final Logger2 logger = Logger2.forName("com/google/android/apps/cameralite/gluelayer/impl/InitializingRecordingState");
    public final CameraStateMachine stateMachine;

    // Restore state in case we transition back to VideoReadyState
    public final VideoCameraManager<CamcorderResult> videoCameraManager;
    public final RecordingStateProviders recordingDependencies;
    /**
     * Supplied by the context; enter attaches the handlers to it, and startCamera cancels it.
     */
    private final ListenableFuture2<Recording<CamcorderResult>> startRecordingFuture;
    public final FeedbackController feedbackDataService;
    private final Executor executor;
    /**
     * Null until enter runs, so shutdown and startCamera cancel it only after it has been set.
     */
    ListenableFuture2<Void> completionFuture;
    public final StatefulMetricLogger cameraReleaser;
    /**
     * Stored by enter before the handler chain is built, so both handlers pass this value to
     * transitionToIfValid.
     */
    public int enterCode;

    public InitializingRecordingState(
            CameraOpener cameraStarter,
            GlueStateFactory stateFactory,
            RecordingStateProviders recordingDependencies,
            FeedbackController feedbackDataService,
            Executor executor,
            StatefulMetricLogger cameraReleaser,
            InitializingRecordingStateContext stateContext) {
        this.cameraStarter = cameraStarter;
        this.stateFactory = stateFactory;
        this.recordingDependencies = recordingDependencies;
        this.feedbackDataService = feedbackDataService;
        this.executor = executor;
        this.cameraReleaser = cameraReleaser;
        this.stateMachine = stateContext.cameraStateMachine;
        this.videoCameraManager = stateContext.videoCameraManager;
        this.startRecordingFuture = stateContext.startRecordingFuture;
    }

    @Override
    public final void enter(int enterCode) {
        LogHelper.log(logger.getLogSite(), "Entering InitializingRecordingState", "com/google/android/apps/cameralite/gluelayer/impl/InitializingRecordingState", "onEnter", 'i', "InitializingRecordingState.java");
        this.enterCode = enterCode;

        LogHelper.log(logger.getLogSite(), "Completing StartRecordingFuture", "com/google/android/apps/cameralite/gluelayer/impl/InitializingRecordingState", "handleStartRecordingFutureCompletion", '\u007f', "InitializingRecordingState.java");
        // transform runs only when the start succeeds. catchingAsync catches any Exception from
        // the start or from the success callback, so an error inside RecordingStartedCallback also
        // reaches the failure handler.
        completionFuture =
                jxt.f(startRecordingFuture)
                        .transform(new RecordingStartedCallback(this), this.executor)
                        .catchingAsync(Exception.class, new RecordingFailureHandler2(this), executor);
    }

    @Override
    public final void exit() {
        // Nothing to do
    }

    @Override
    public final ListenableFuture2<Void> shutdown() {
        LogHelper.log(logger.getLogSite(), "Shutting down", "com/google/android/apps/cameralite/gluelayer/impl/InitializingRecordingState", "shutdown", 'u', "InitializingRecordingState.java");
        if (completionFuture != null) {
            // cancel(false) lets a handler that is already running finish instead of interrupting
            // it.
            completionFuture.cancel(false);
        }
        CameraStateMachine stateMachine = this.stateMachine;
        // The machine becomes disconnected before the camera manager close is requested, and the
        // returned future tracks that close.
        stateMachine.transitionTo(stateFactory.createDisconnectedState(stateMachine));
        // With no video camera manager there is nothing to close, so an already completed future
        // is returned.
        return videoCameraManager != null
                ? (ListenableFuture2<Void>) videoCameraManager.close()
                : CompletedFuture.VOID;
    }

    @Override
    public final CameraStartResult startCamera(CameraConfig3 cameraConfig) {
        LogHelper.log(logger.getLogSite(), "Starting camera", "com/google/android/apps/cameralite/gluelayer/impl/InitializingRecordingState", "startCamera", 'Q', "InitializingRecordingState.java");

        // Cancelling both futures first means a start that has not finished no longer triggers the
        // handlers once this state is replaced.
        startRecordingFuture.cancel(false /*mayInterruptIfRunning*/);
        if (completionFuture != null) {
            completionFuture.cancel(false /*mayInterruptIfRunning*/);
        }

        // Optional.of hands the current video camera manager to the opener for reuse; Optional.of
        // throws NullPointerException if that field is null.
        ListenableFuture2<? extends CameraManager4<? extends CameraManager2>> cameraManagerFuture =
                cameraStarter.open(cameraConfig, Optional.of(videoCameraManager));
        ModeTransitionState nextState =
                stateFactory.createModeTransitionState(cameraManagerFuture, stateMachine, cameraConfig);
        stateMachine.transitionTo(nextState);

        CameraStartResultBuilder builder = CameraStartResult.builder();
        // This state closes nothing, so the close future is already complete; the shutdown future
        // comes from the new transition state.
        builder.setCloseFuture(CompletedFuture.VOID);
        builder.shutdownFuture = nextState.shutdownFuture;
        return builder.build();
    }

    /**
     * While recording is still starting, this and the remaining operations delegate to
     * UnsupportedVideoStates.
     */
    @Override
    public final ListenableFuture2 startRecording(VideoRequest videoRequest) {
        return UnsupportedVideoStates.unsupported5();
    }

    @Override
    public final void startViewfinder(Surface surface) {
        UnsupportedVideoStates.unsupported1();
    }

    @Override
    public final String getName() {
        return "InitializingRecordingState";
    }

    @Override
    public final void stopRecording() {
        UnsupportedVideoStates.unsupported3();
    }

    @Override
    public final CameraCapabilities takePicture(PreviewRequest request) {
        return UnsupportedVideoStates.unsupported8();
    }

    @Override
    public final void triggerFocusAtPoint(Rect focusArea, Point previewSize) {
        UnsupportedVideoStates.unsupported4();
    }

    @Override
    public final void unlockFocus() {
        UnsupportedVideoStates.unsupported6();
    }

    @Override
    public final void adjustExposureCompensation(int stops) {
        UnsupportedVideoStates.unsupported7();
    }

    @Override
    public final void setColorFilter(ColorFilterType type) {
        UnsupportedVideoStates.unsupported9();
    }

    @Override
    public final void setFlashMode(FlashMode flashMode) {
        UnsupportedVideoStates.unsupported11();
    }

    @Override
    public final void zoom(float factor) {
        UnsupportedVideoStates.unsupported12();
    }

    @Override
    public final CameraCapabilities tryAcquireLastAvailableFrame() {
        return UnsupportedVideoStates.unsupported10();
    }

    @Override
    public final int getFrameStoreSupportLevel() {
        return UnsupportedVideoStates.unsupported2();
    }
}
