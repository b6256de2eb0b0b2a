/*
 * Runs a single HDR still capture on a camera session that must offer full frame-store support.
 * The constructor builds output streams from the stream configuration and forms three output
 * selections: viewfinder only, capture with frame store, and frame store only. Other steps of the
 * chain reach these selections through the public fields. processRequests takes the session on the
 * sequential executor, runs PrecaptureStep and maps the result into a list on the background
 * executor. notifyCaptureState reports progress to an optional consumer through a separate
 * callback executor.
 */
package unnamed;

import java.time.Duration;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class HdrBurstCaptureCommand implements ImageProcessor2<Void> {
    public static final Logger3 TAG = Logger3.forClassName(
            "com/google/android/apps/cameralite/camerastack/capturecommands/impl/HdrBurstCaptureCommand");
    public final CaptureCommandUtils captureSession;
    public final CameraSession cameraDevice;
    public final CameraInternalConfig streamMap;
    public final Camera3aController deviceCapabilities;
    public final SingleFrameProvider captureSettings;
    public final ListeningExecutor executor;
    /**
     * Wraps the sequencer executor passed in; session acquisition and the precapture step both run
     * on it.
     */
    public final ListeningExecutor sequencer;
    /**
     * State callbacks are submitted through this wrapper around executor instead of executor
     * directly.
     */
    private final Executor callbackExecutor;
    public final FactorizedHdrAeCalculator frameRequestPipeline;
    public final CaptureDataConverter2 captureProcessor;
    public final CameraEventListener frameStoreManager;
    public final CaptureResult2 viewfinderOutput;
    public final CaptureResult2 captureAndFrameStoreOutput;
    public final CaptureResult2 frameStoreOutput;
    private final Consumer<CaptureStatus> captureStateConsumer;

    public HdrBurstCaptureCommand(
            ListeningExecutor executor, ListeningExecutor sequencerExecutor,
            FactorizedHdrAeCalculator frameRequestPipeline, CaptureCommandUtils captureSession,
            CaptureDataConverterFactory captureProcessorFactory,
            CameraEventListener frameStoreManager, CameraSession cameraDevice,
            CameraInternalConfig streamMap, Camera3aController deviceCapabilities,
            SingleFrameProvider captureSettings,
            Consumer<CaptureStatus> captureStateConsumer) {
        this.executor = executor;
        this.frameRequestPipeline = frameRequestPipeline;
        this.captureSession = captureSession;
        this.cameraDevice = cameraDevice;
        this.streamMap = streamMap;
        this.deviceCapabilities = deviceCapabilities;
        this.captureSettings = captureSettings;
        this.captureStateConsumer = captureStateConsumer;
        // The converter is bound to this command's camera session when the command is built.
        this.captureProcessor = captureProcessorFactory.createConverter(this.cameraDevice);
        this.frameStoreManager = frameStoreManager;
        this.sequencer = ExecutorHelper.newSequentialExecutor(sequencerExecutor);
        this.callbackExecutor = Futures2.sequentialExecutor(executor);

        // The frame-store support level must equal 3 for this check to pass; the message says full
        // FrameStore support is required.
        kbg.q(
                streamMap.cameraSupportEntry.getFrameStoreSupportLevel() == 3,
                "Full FrameStore support is required for HDR capture.");

        FrameOutputFactory deviceSpecificInfo = cameraDevice.getFrameStream();
        kfe streamToConfigMap =
                streamMap.streamConfigMap;
        // Capture, frame-store and viewfinder configs must all exist in the map; a missing one
        // throws NullPointerException and no command is created.
        StreamConfig capturePictureConfig = Objects.requireNonNull(
                (StreamConfig) streamToConfigMap.get(StreamType.CAPTURE_STREAM));
        FrameOutput captureOutput = deviceSpecificInfo.createOutputStream(capturePictureConfig);
        StreamConfig frameStoreConfig = Objects.requireNonNull(
                (StreamConfig) streamToConfigMap.get(StreamType.FRAMESTORE_STREAM));
        FrameOutput frameStoreOutput = deviceSpecificInfo.createOutputStream(frameStoreConfig);
        StreamConfig viewfinderStreamConfig = Objects.requireNonNull(
                (StreamConfig) streamToConfigMap.get(StreamType.VIEWFINDER_STREAM));
        this.viewfinderOutput =
                cameraDevice.createResult(deviceSpecificInfo.createViewfinderStream(viewfinderStreamConfig));
        // Combines both streams in one selection, so one request can fill the capture and
        // frame-store images together.
        this.captureAndFrameStoreOutput =
                cameraDevice.createResultForOutputs(kfx.s(captureOutput, frameStoreOutput));
        this.frameStoreOutput = cameraDevice.createResultForOutputs(kfx.r(frameStoreOutput));
    }

    public final void notifyCaptureState(CaptureStatus state) {
        Consumer<CaptureStatus> consumer = this.captureStateConsumer;
        // A null consumer makes state reporting a no-op, and no task is submitted.
        if (consumer == null) {
            return;
        }

        // Deliver the state on the callback executor and log failures.
        FutureLogging.logOnFailure(
                CloseableFactory.submit(
                        new StateConsumerTask(consumer, state, (byte[]) null), callbackExecutor),
                "CaptureStateConsumer call failed.");
    }

    /**
     * Exactly one request is accepted. It must not ask for image rotation and must set
     * includeYuvThumbnail, and each condition is passed to kbg.f with its message. Any
     * RuntimeException while the chain is being built comes back as a failed future instead of
     * being thrown.
     */
    @Override
    public final ImmutableFutureList<List<Optional<ShotData>>> processRequests(
            ImageRequest<Void>... imageRequest) {
        // Both resources close when this method returns, which is before the returned future
        // completes. Attaching them to the future below ties their reporting to its completion.
        try (TraceScope traceSection = TraceContext.beginSpan("HdrCmd::captureStill");
             TimerWrapper tracingContext = ErrorTranslator.startTimer(
                     "HdrCaptureStill", Duration.ofSeconds(5))) {
            kbg.f(
                    imageRequest.length == 1, "Burst HDR captures are not supported.");
            kbg.f(
                    !imageRequest[0].imageRotation.isPresent(),
                    (Object) "Image rotation is not supported.");
            kbg.f(imageRequest[0].includeYuvThumbnail, (Object) "YUV thumbnail is always generated.");

            FutureChain captureStillFuture =
                    captureSession
                            .acquireSession(this.cameraDevice, sequencer)
                            .transformAsync(new PrecaptureStep(this, imageRequest[0]), sequencer)
                            .transform(ResultTransformer.listMapper, executor);

            jxt captureStillAbortFuture =
                    captureStillFuture.asFuture();

            tracingContext.attachTo(captureStillAbortFuture);
            traceSection.attach(captureStillAbortFuture);

            return captureStillFuture.futureList;
        } catch (RuntimeException e) {
            // Callers see setup failures and capture failures the same way, as a failed future.
            return FutureUtils.immediateFailure(e);
        }
    }
}
