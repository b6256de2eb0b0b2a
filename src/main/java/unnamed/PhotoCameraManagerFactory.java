/*
 * Builds PhotoCameraManagerImpl instances: seven injected providers supply shared services, while
 * create takes the per-session collaborators. Each create call asks every provider again, rejects
 * nulls, and passes everything positionally to the manager's constructor, which then wires the
 * frame server and starts the aliveness check.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Consumer;

public final class PhotoCameraManagerFactory {

    /**
     * Both executor providers yield ktz; the first becomes the base of the manager's sequential
     * executor, the second its lightweightExecutor.
     */
    private final uzm<ktz> sequencerProvider;
    private final uzm<ktz> lightweightExecutorProvider;
    private final uzm<CallTracker> trackerProvider;
    private final uzm<DevOnlyPreconditions> viewfinderEventsProvider;
    private final uzm<CameraDisconnectionStrategiesFactory> frameServerFactoryProvider;
    private final uzm<CameraLifecycleLogger> releaserProvider;
    private final uzm<AlivenessChecker> streamFactoryProvider;

    public PhotoCameraManagerFactory(uzm<ktz> sequencerProvider, uzm<ktz> lightweightExecutorProvider, uzm<CallTracker> trackerProvider, uzm<DevOnlyPreconditions> viewfinderEventsProvider, uzm<CameraDisconnectionStrategiesFactory> frameServerFactoryProvider, uzm<CameraLifecycleLogger> releaserProvider, uzm<AlivenessChecker> streamFactoryProvider) {
        this.sequencerProvider = sequencerProvider;
        this.lightweightExecutorProvider = lightweightExecutorProvider;
        this.trackerProvider = trackerProvider;
        this.viewfinderEventsProvider = viewfinderEventsProvider;
        this.frameServerFactoryProvider = frameServerFactoryProvider;
        this.releaserProvider = releaserProvider;
        this.streamFactoryProvider = streamFactoryProvider;
    }

    /**
     * Builds one manager per camera session; the consumer receives FeedbackErrorType values and is
     * handed on to the frame server factory.
     */
    public final <I> PhotoCameraManagerImpl<I> create(CameraSession cameraSession, LifecycleManagement lifecycleManagement, CameraInternalConfig cameraInternalConfig, Camera3aController exposureFactory, Camera3aFlowController focusFactory, HardwareZoomController2 stabilizationFactory, ResultSubmitter whiteBalanceFactory, Resettable resettable, ImageProcessor2<I> frameRequestSink, SingleFrameProvider photoConfig, Consumer<FeedbackErrorType> consumer) {
        // Touches the manager class before building it.
        Object unusedLogger = PhotoCameraManagerImpl.logger;
        // Any provider returning null fails the call with NullPointerException before a manager is
        // built.
        ktz sequencer = Objects.requireNonNull(this.sequencerProvider.a());
        ktz lightweightExecutor = Objects.requireNonNull(this.lightweightExecutorProvider.a());
        CallTracker tracker = Objects.requireNonNull(this.trackerProvider.a());
        DevOnlyPreconditions viewfinderEvents = Objects.requireNonNull(this.viewfinderEventsProvider.a());
        CameraDisconnectionStrategiesFactory frameServerFactory = Objects.requireNonNull(this.frameServerFactoryProvider.a());
        CameraLifecycleLogger releaser = Objects.requireNonNull(this.releaserProvider.a());
        AlivenessChecker streamFactory = Objects.requireNonNull(this.streamFactoryProvider.a());
        // Only these four arguments are null-checked here; the remaining ones reach the
        // constructor as given.
        Objects.requireNonNull(exposureFactory);
        Objects.requireNonNull(whiteBalanceFactory);
        Objects.requireNonNull(frameRequestSink);
        Objects.requireNonNull(photoConfig);
        return new PhotoCameraManagerImpl<>(sequencer, lightweightExecutor, tracker, viewfinderEvents, frameServerFactory, releaser, streamFactory, cameraSession, lifecycleManagement, cameraInternalConfig, exposureFactory, focusFactory, stabilizationFactory, whiteBalanceFactory, resettable, frameRequestSink, photoConfig, consumer);
    }
}
