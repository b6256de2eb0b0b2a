/*
 * Sets up a single-request Night Mode still capture. The constructor looks up the capture and
 * viewfinder stream configs in the streams map, builds a result for each, and builds a
 * NightModeParameterCalculator from the camera characteristics. processRequests validates the
 * request, starts fetching capture settings and acquiring a session lock, and runs a
 * PrecaptureOperation on the sequential lightweight executor once both are ready.
 * NightModeCaptureParameterCalculator and NightModeFrameCaptureTask read this command's public
 * fields. notifyCaptureState posts status changes to the optional consumer.
 */
package unnamed;

import java.time.Duration;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class NightModeBurstCaptureCommand implements ImageProcessor2<Duration> {
    /**
     * This is the timeout passed to the timer that wraps the whole still capture started in
     * processRequests.
     */
    public static final Duration stillTimeout = Duration.ofSeconds(15);
    /**
     * This is added once to the capture-time estimate. For example, a 200 ms exposure with
     * burstCount 6 gives 200 × 7 + 500 = 1900 ms.
     */
    public static final Duration frameDuration = Duration.ofMillis(500);
    private final Executor callbackExecutor;
    public static final kju logger = kju.h("com/google/android/apps/cameralite/camerastack/capturecommands/impl/NightModeBurstCaptureCommand");
    public final ktz blockingExecutor;
    private final SettingsHolder cameraStack;
    public final CaptureDataConverter2 frameCombiner;
    public final CameraCharacteristics2 cameraCharacteristics;
    public final NightModeParameterCalculator parameterCalculator;
    public final SingleFrameProvider captureCallbackHelper;
    public final NightModeCam3AController cleanupHelper;
    public final NightModeAeSource aeController;
    private final Consumer<CaptureStatus> captureStateConsumer;
    public final CaptureResult2 viewfinderStream;
    public final CaptureResult2 captureStream;
    public final CameraInternalConfig streamsMap;
    public final CaptureCommandUtils captureRequestFactory;
    private final CameraSession cameraStackFactory;
    public final ktz lightweightExecutor;

    public NightModeBurstCaptureCommand(ktz backgroundExecutor,
                                        ktz lightweightExecutor,
                                        CaptureCommandUtils captureRequestFactory,
                                        CaptureDataConverterFactory frameCombinerFactory,
                                        SettingsHolder cameraStack,
                                        NightModeAeSource nightModeAeController,
                                        CameraSession cameraStackFactory,
                                        CameraInternalConfig streamsMap,
                                        NightModeCam3AController cleanupHelper,
                                        SingleFrameProvider captureCallbackHelper,
                                        Consumer captureStateConsumer) {
        this.blockingExecutor = backgroundExecutor;
        this.captureRequestFactory = captureRequestFactory;
        this.cameraStack = cameraStack;
        this.aeController = nightModeAeController;
        this.cameraStackFactory = cameraStackFactory;
        this.streamsMap = streamsMap;
        this.cleanupHelper = cleanupHelper;
        this.captureCallbackHelper = captureCallbackHelper;
        this.captureStateConsumer = captureStateConsumer;
        this.frameCombiner = frameCombinerFactory.createConverter(cameraStackFactory);
        this.cameraCharacteristics = cameraStackFactory.getFrameStream().getCameraCharacteristics();
        // The executor passed in is wrapped by ExecutorHelper.newSequentialExecutor. Only the
        // wrapped one is stored, and it is what processRequests and the other classes use.
        this.lightweightExecutor = ExecutorHelper.newSequentialExecutor(lightweightExecutor);
        // Status callbacks from notifyCaptureState run on this executor, which is derived from the
        // background executor through kug.h.
        this.callbackExecutor = kug.h(backgroundExecutor);

	// Both stream configs must be present in the map. Each getClass() call below throws
	// NullPointerException during construction if a lookup returned null.
	FrameOutputFactory frameOutputFactory = cameraStackFactory.getFrameStream();
        kfe streams = streamsMap.streamConfigMap;
        StreamConfig captureStreamConfig = (StreamConfig) streams.get(StreamType.CAPTURE_STREAM);
        captureStreamConfig.getClass();
        FrameOutput captureOutput = frameOutputFactory.createOutputStream(captureStreamConfig);
        StreamConfig viewfinderStreamConfig = (StreamConfig) streams.get(StreamType.VIEWFINDER_STREAM);
        viewfinderStreamConfig.getClass();
        // The viewfinder result and the capture result must stay distinct objects.
        // NightModeCaptureParameterCalculator tells burst frames apart by checking whether a
        // request's outputs contain captureStream.
        viewfinderStream = cameraStackFactory.createResult(frameOutputFactory.createViewfinderStream(viewfinderStreamConfig));
        captureStream = cameraStackFactory.createResultForOutputs(kfx.r(captureOutput));
        // This is built last because it needs the characteristics read from the frame stream
        // above.
        parameterCalculator = new NightModeParameterCalculator(cameraCharacteristics);
    }

    @Override
    public final ksh<List<Optional<ShotData>>> processRequests(ImageRequest<Duration>... requests) {
	// Both the trace section and the timer are attached to the precapture result before the try
	// block closes them on return.
	try (TraceScope traceSection = TraceContext.beginSection("NightModeCmd::captureStill");
	     TimerWrapper operationTimer = ErrorTranslator.startTimer("NightModeCaptureStill", stillTimeout)) {
	    // A zero-length call passes this check. It then fails at requests[0], and the catch below
	    // turns that into a failed future.
	    kbg.f(requests.length <= 1, "Burst Night Mode captures are not supported.");
	    // Not Supported: Does not support isImageRotation
	    kbg.f(!requests[0].imageRotation.isPresent(), "Image rotation is not supported.");
	    kbg.f(!requests[0].includeYuvThumbnail, "YUV thumbnail is never generated.");

	    // Settings loading starts here. It runs in parallel with lock acquisition, and the two
	    // meet in FutureChain.combine below.
	    FluentFuture settingsFuture = FluentFuture.from(cameraStack.settings.getCaptureSettings())
		    .transform(CameraStackFunctions.SHORT_ARRAY_1D_TRANSFORM, kso.INSTANCE);
	    ImageRequest request = requests[0];

	    FutureChain<LockRequest> lockFuture = captureRequestFactory.acquireSession(cameraStackFactory, lightweightExecutor);

	    // PrecaptureOperation runs on the sequential lightweight executor only after both the
	    // settings future and the lock future complete. It also gets both futures and the single
	    // request.
	    FutureChain preCaptureFuture = FutureChain.combine(FutureChain.of(settingsFuture), lockFuture)
		    .call(new PrecaptureOperation(this, lockFuture, settingsFuture, request), lightweightExecutor);
	    FluentFuture preCaptureResult = preCaptureFuture.toFluentFuture();
	    operationTimer.attachTo(preCaptureResult);
	    traceSection.attach(preCaptureResult);

	    // The method returns the chain's own future, not the FluentFuture view that the timer and
	    // trace were attached to.
	    return preCaptureFuture.future;
	} catch (RuntimeException e) {
	    return FutureUtils.immediateFailure(e);
	}
    }

    /**
     * With a null consumer this does nothing. Otherwise the consumer runs asynchronously on
     * callbackExecutor, and a failure is only logged and never reaches the caller.
     */
    public final void notifyCaptureState(CaptureStatus status) {
	Consumer<CaptureStatus> captureStateConsumer = this.captureStateConsumer;
	if (captureStateConsumer != null) {
	    ktv future = CloseableFactory.y(
			new StateConsumerTask(captureStateConsumer, status, (char[]) null), callbackExecutor);
	    FailureLogger2.logFailure(future, "CaptureStateConsumer call failed.");
	}
    }
}
