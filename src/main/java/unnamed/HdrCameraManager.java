/*
 * Wraps a camera manager built by PhotoCameraManagerFactory so that closing and fatal-error
 * reporting wait for a shared HDR cooldown. The constructor routes both the stack's closing
 * callback and the fatal-error listener through wrappers that wait on getShutdownDelay. close
 * chains that same delay after the inner close. The delay future is created once and then reused,
 * and the remaining methods delegate straight to the inner manager.
 */
package unnamed;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

public final class HdrCameraManager<I> implements ConfigurableCameraManager<I> {

    public static final Logger2 LOGGER = Logger2.forName(
            "com/google/android/apps/cameralite/camerastack/cameramanagers/impl/DraxHdrCameraManagerImpl");
    public final ListeningExecutor executor;
    private final ListeningExecutor sequentialExecutor;
    public final ConfigurableCameraManager<I> cameraManager;
    /**
     * Null until the first delay is requested. After that it holds the single delay future that
     * later callers reuse, and only ShutdownDelayFutureTask sets it.
     */
    public ListenableFuture<Void> shutdownDelayFuture;

    public HdrCameraManager(
                PhotoCameraManagerFactory sessionFactory,
    NoOpCaptureController configProvider,
    ListeningExecutor executor,

    final CameraSession session,
    LifecycleManagement cameraStack,
    CameraInternalConfig cameraOptions,
    Camera3aController cameraControls,
    Camera3aFlowController controlsFlowState,
    HardwareZoomController2 hardwareRegionSource,
    ResultSubmitter requestHandler,
    ImageProcessor2 imageProcessingFactory,
    SingleFrameProvider singleMonitor,
    Consumer<FeedbackErrorType> fatalErrorListener) {

        this.executor = executor;
        // The create-or-reuse step on shutdownDelayFuture is submitted here by getShutdownDelay
        // rather than to executor directly.
        this.sequentialExecutor = ExecutorHelper.newSequentialExecutor(executor);

        // UnlockNotifier keeps the stack passed in, whose closing callback it calls later, and
        // FatalErrorFilter wraps the caller's own listener.
        UnlockNotifier cameraCloseListener = new UnlockNotifier(this, cameraStack, executor);
        Consumer<FeedbackErrorType> filteredFatalErrorListener = new FatalErrorFilter(this, fatalErrorListener, executor);

        // The rebuilt stack carries UnlockNotifier as its closing callback, and this rebuilt stack
        // is what the inner manager receives.
        CameraInstanceBuilder builder = cameraStack.toBuilder();
        builder.setInitializerClosingCallback(cameraCloseListener);
        LifecycleManagement cameraStackWithHdrCooldownCallback = builder.build();

        this.cameraManager = sessionFactory.create(
                session,
                cameraStackWithHdrCooldownCallback,
                cameraOptions,
                cameraControls,
                controlsFlowState,
                hardwareRegionSource,
                requestHandler,
                configProvider,
                imageProcessingFactory,
                singleMonitor,
                filteredFatalErrorListener);
    }

    @Override
    public final ListenableFuture<Void> close() {
        ListenableFuture<Void> closedFuture = (ListenableFuture<Void>) cameraManager.close();
        // Waits for the inner close to finish, then gets the shared delay on executor through
        // ShutdownDelayFutureTask, then passes the result to LensFailureFallback, which also holds
        // closedFuture.
        ListenableFuture<Void> chainedFuture = AsyncCalls.whenAllComplete(closedFuture)
                .callAsync(
                        new ShutdownDelayFutureTask(this),
                        executor)
                .transformAsync(
                        new LensFailureFallback(closedFuture, (byte[])null),
                        DirectExecutor.INSTANCE);
        return chainedFuture;
    }

    @Override
    public final Camera3aControl getCamera3aControl() {
        return cameraManager.getCamera3aControl();
    }

    @Override
    public final CaptureSubmitter getCaptureSubmitter() {
        return cameraManager.getCaptureSubmitter();
    }

    @Override
    public final CaptureResultHandler getCaptureResultHandler() {
        return cameraManager.getCaptureResultHandler();
    }

    @Override
    public final ActiveRegionSource getActiveRegionSource() {
        return cameraManager.getActiveRegionSource();
    }

    @Override
    public final boolean isOpen() {
        return cameraManager.isOpen();
    }

    @Override
    public final FrameProvider getStateMonitor() {
        return cameraManager.getStateMonitor();
    }

    @Override
    public final CameraCapabilities<List<Optional<ShotData>>> processRequests(ImageRequest<I>... requests) {
        return cameraManager.processRequests(requests);
    }

    public final FluentFuture<Void> getShutdownDelay() {
        AsyncCallable delayFuture = new ShutdownDelayFutureTask(this, null);
        var delayedFuture = AsyncCalls.submitAsync(delayFuture, sequentialExecutor);

        return delayedFuture;
    }

    @Override
    public final LifecycleManagement getCameraConfig() {
        ConfigurableCameraManager manager = this.cameraManager;
        // The cast assumes the factory produced a PhotoCameraManagerImpl; any other manager type
        // makes this throw ClassCastException.
        var cameraStack = (PhotoCameraManagerImpl)manager;
        return cameraStack.cameraStack;
    }
}
