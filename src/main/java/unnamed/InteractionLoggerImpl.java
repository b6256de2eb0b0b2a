/*
 * Forwards camera UI and capture events to a CameraLiteMetricsLogger that is created
 * asynchronously. The constructor submits a traced SessionCallable2 holding this instance to the
 * blocking executor and keeps the resulting future in loggerFuture. Each event method then wraps
 * its arguments in a small action object and hands it, with loggerFuture and the lightweight
 * executor, to CloseableFactory.transform. The future that returns goes to
 * FailureLogger2.logOnFailure with a message naming a logger call. The store field stands apart
 * from that path, and no event method touches it.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.Executor;

public final class InteractionLoggerImpl implements CameraEventListener {
    /**
     * Future of the logger produced by the constructor's background task; it is assigned only
     * after the trace scope closes, and every event method reads it.
     */
    public final ListenableFuture2<CameraLiteMetricsLogger> loggerFuture;
    public final Provider6<CameraLiteMetricsLogger> loggerProvider;
    /**
     * Lightweight executor passed to every transform call, as opposed to backgroundExecutor, which
     * ran the task that creates the logger.
     */
    public final Executor executor;
    /**
     * The capture settings as a state that the camera screen subscribes to (CaptureFragment); no line
     * writes it yet, so it holds the default settings.
     */
    public final StateStore<CaptureSettingsProto> store =
        new StateStore<>(null, "CAPTURE_SETTINGS_STORE", null, CaptureSettingsProto.DEFAULT_INSTANCE);
    /**
     * Same BlockingExecutor the constructor submitted the logger task to, kept on the instance.
     */
    private final BlockingExecutor backgroundExecutor;

    @Override
    public void setTimestamp(long value) {
        // The typed null only picks a TimingAction constructor overload and carries no data.
        // Changing the cast type selects a different overload, and so a different logged event,
        // while still compiling.
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new TimingAction(value, (float[]) null),
                executor
        ), "Wrapped method call logShotProcessingFinish failed.");
    }

    /**
     * start and end reach ZoomStepAction in that order; both are int, so swapping them would still
     * compile.
     */
    @Override
    public void setRange(int start, int end) {
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new ZoomStepAction(start, end),
                executor
        ), "Wrapped method call logStorageDialogActionEvent failed.");
    }

    @Override
    public void setZoom(int fromOrientation, int toOrientation) {
        // Same arguments as the setRange call, but the (byte[]) null selects another
        // ZoomStepAction constructor. Dropping it would log this as the other event.
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new ZoomStepAction(fromOrientation, toOrientation, (byte[]) null),
                executor
        ), "Wrapped method call logOrientationChangedEvent failed.");
    }

    /**
     * TimingAction backs four methods that differ only in the null's array type: float[] in
     * setTimestamp, int[] here, char[] in setStartTimeMillis and short[] in setDurationMillis.
     * Each array type must therefore stay unique to its method.
     */
    @Override
    public void setElapsedMillis(long value) {
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new TimingAction(value, (int[]) null),
                executor
        ), "Wrapped method call logImageSavedToDisk failed.");
    }

    @Override
    public void setCaptureSize(int orientation, CameraMode captureMode, CameraType cameraType) {
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new SetCaptureWithIdFunction(orientation, captureMode, cameraType),
                executor
        ), "Wrapped method call logSliderInteraction failed.");
    }

    /**
     * CaptureSettingFunction likewise has four uses told apart by the null: float[] here, int[] in
     * setOrientation, byte[][] in setFocus and char[][] in setMode.
     */
    @Override
    public void setIso(int value) {
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new CaptureSettingFunction(value, (float[]) null),
                executor
        ), "Wrapped method call logSuccessfulProcessingMediaProviderOperation failed.");
    }

    /**
     * Construction does not wait for the logger: it only submits the creating task and stores that
     * task's future.
     */
    public InteractionLoggerImpl(BlockingExecutor executor, Executor lightweightExecutor,
                                 Provider6<CameraLiteMetricsLogger> loggerProvider) {
        // These three fields are set before this is handed to SessionCallable2, so a task that
        // starts at once on the background executor finds any of them it reads already assigned.
        this.backgroundExecutor = executor;
        this.executor = lightweightExecutor;
        this.loggerProvider = loggerProvider;
        // The submit runs inside the named scope, and the scope is attached to the returned future
        // before it is closed on this thread.
        TraceScope scope = TraceContext.beginScope("bg-CameraliteLoggerImpl");
        ListenableFuture2 supplier;
        try {
            supplier = executor.submit(TracePropagation.propagateCallable(new SessionCallable2(this)));
            scope.attach(supplier);
        } catch (Throwable throwable) {
            // If the submit or the attach fails, the scope is still closed, and an error from
            // closing is dropped so that the first failure is the one that propagates.
            try {
                scope.close();
            } catch (Throwable suppressed) {
                // the original failure is rethrown below
            }
            throw throwable;
        }
        // On the success path the scope is closed exactly once, and loggerFuture is assigned only
        // after that.
        scope.close();
        this.loggerFuture = supplier;
    }

    @Override
    public void setOrientation(int orientation) {
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new CaptureSettingFunction(orientation, (int[]) null),
                executor
        ), "Wrapped method call logEducationTooltipEvent failed.");
    }

    @Override
    public void setCameraState(boolean isFrontFacing, Optional<RangeSpec> flashMode,
                               CamcorderStartRecordingLoggingData recordingType, Optional<StorageType> zoomBoolean, String storedStack,
                               Optional<CamcorderErrorReason> fovString) {
        // Arguments go in constructor order.
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new ParamsAction(isFrontFacing, flashMode, recordingType, zoomBoolean, storedStack, fovString),
                executor
        ), "Wrapped method call logVideoCaptureEvent failed.");
    }

    @Override
    public void setCaptureMode(VideoModeSettings videoMode) {
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new SetShutterFunction(videoMode),
                executor
        ), "Wrapped method call logCameraRecoveryEvent failed.");
    }

    /**
     * isHdr and isProRes are both boolean and go first and last to OptionalFlagAction, so swapping
     * them would still compile.
     */
    @Override
    public void setVideoState(boolean isHdr, Optional<Boolean> width, boolean isProRes) {
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new OptionalFlagAction(isHdr, width, isProRes),
                executor
        ), "Wrapped method call logGalleryButtonClickEvent failed.");
    }

    @Override
    public void setResolution(CameraMode captureMode, CameraType cameraType) {
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new SetCaptureSizeFunction(captureMode, cameraType),
                executor
        ), "Wrapped method call logPinchToZoomEvent failed.");
    }

    @Override
    public void setQuality(ShutterLockMetadata metadata) {
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new SetQualityFunction(metadata),
                executor
        ), "Wrapped method call logShotToShotLatencyEvent failed.");
    }

    @Override
    public void setStartTimeMillis(long autoFocus) {
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new TimingAction(autoFocus, (char[]) null),
                executor
        ), "Wrapped method call logBurstCaptured failed.");
    }

    @Override
    public void setFocus(int focusMode) {
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new CaptureSettingFunction(focusMode, (byte[][]) null),
                executor
        ), "Wrapped method call logUnsuccessfulProcessingMediaProviderOperation failed.");
    }

    /**
     * BooleanSettingAction also has a one-argument form, used by setAutoFocus; the (char[]) null
     * here selects the two-argument form, so the two methods build different actions.
     */
    @Override
    public void setFlashEnabled(boolean flashEnabled) {
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new BooleanSettingAction(flashEnabled, (char[]) null),
                executor
        ), "Wrapped method call logCameraLifecycleStartEvent failed.");
    }

    @Override
    public void setDurationMillis(long exposureTime) {
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new TimingAction(exposureTime, (short[]) null),
                executor
        ), "Wrapped method call logImageProcessingFinish failed.");
    }

    /**
     * The three ints pass unchanged in the order current, previous, max; the compiler cannot catch
     * a reordering.
     */
    @Override
    public void setFrameRate(int currentValue, int previousValue, int maxValue) {
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new ZoomExtentLogCall(currentValue, previousValue, maxValue),
                executor
        ), "Wrapped method call logZoomExtent failed.");
    }

    @Override
    public void onEventLogged(CaptureSetting captureSetting) {
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new CaptureSettingAction(captureSetting),
                executor
        ), "Wrapped method call logFileSizeEstimationEvent failed.");
    }

    @Override
    public void setAutoFocus(boolean autoFocus) {
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new BooleanSettingAction(autoFocus),
                executor
        ), "Wrapped method call logCameraLifecycleCloseEvent failed.");
    }

    @Override
    public void onPhotoCaptured(ConfigTransition state, long duration, int result) {
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new SetPhotoFunction(state, duration, result),
                executor
        ), "Wrapped method call logTransition failed.");
    }

    @Override
    public void setAspectRatio(HdrAeSettingsMessage power) {
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new SetAspectFunction(power),
                executor
        ), "Wrapped method call logHdrLogData failed.");
    }

    /**
     * Twelve values pass to CaptureEventLogCall in parameter order. Three are Optional<Long> and
     * three are boolean, so a swap within either group still compiles and silently changes which
     * slot each value fills.
     */
    @Override
    public void onSettingsUpdated(
            PreCaptureProperty preCaptureProperty,
            Optional<Long> startTime,
            Optional<Long> endTime,
            Optional<Long> latency,
            boolean hdrMode,
            boolean voiceEnabled,
            Optional<ImageProcessingPipelineResult> processingResult,
            boolean flashMode,
            Optional<StorageType> zoom,
            Optional<ShutterStage> shutterStage,
            kez<FrameMetrics> timingInfo,
            Optional<ScaleState> qualityPrioritization
    ) {
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new CaptureEventLogCall(preCaptureProperty, startTime, endTime, latency, hdrMode, voiceEnabled,
                        processingResult, flashMode, zoom, shutterStage, timingInfo, qualityPrioritization),
                executor
        ), "Wrapped method call logCaptureEvent failed.");
    }

    @Override
    public void setMode(int mode) {
        FailureLogger2.logOnFailure(CloseableFactory.transform(
                loggerFuture,
                new CaptureSettingFunction(mode, (char[][]) null),
                executor
        ), "Wrapped method call logShotProcessingStage failed.");
    }
}
