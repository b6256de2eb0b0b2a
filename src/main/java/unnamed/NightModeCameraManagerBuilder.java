/*
 * Builds a single night-mode photo camera manager from a session it takes ownership of. The
 * constructor derives the viewfinder output and frame server; callers then set listeners and a
 * preview surface. getSession consumes the builder, starts the viewfinder, wraps the generic 3A
 * controller in a NightModeCam3AController and assembles a NightModeBurstCaptureCommand from the
 * CaptureDependencies providers. It then creates a PhotoCameraManagerImpl bound to the camera
 * lifetime. close2 releases the session, lifetime closeables and surface only if the builder was
 * never used, and the consumed flag lets exactly one of the two proceed.
 */
package unnamed;

import android.view.Surface;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public final class NightModeCameraManagerBuilder implements CameraController {
    public final QueueingFatalErrorHandler resources;
    private final CameraManagerBuilderUtils stackBinding;
    private final TracingConsumerFactory listenerRegistry;
    private final PhotoCameraManagerFactory managerFactory;
    /**
     * Read only inside getSession, where its provider yields the factory for the night-mode 3A
     * controller.
     */
    private final Cam3AControllerFactoryProvider cam3aControllerFactoryProvider;
    /**
     * Handed to the manager factory as is in getSession.
     */
    private final NoOpColorFilterController cameraStateFactory;
    private final OffOnlyFlashController cameraInfo;
    /**
     * Providers for executors, tracer, request and command factories, settings and AE source; each
     * is resolved and null-checked in getSession.
     */
    private final CaptureDependencies nightModeComponents;
    private final CameraSession cameraComponent;
    private final LifecycleManagement lifetime;
    public final CameraInternalConfig streamConfig;
    /**
     * Set once by getSession or close2; from then on the setters throw, and whichever of the two
     * comes second either throws or only logs.
     */
    private final AtomicBoolean consumed;
    private final FrameOutput viewfinderSurfaceSetup;
    private final ForwardingFrameServer frameStore;

    private Consumer<FeedbackErrorType> errorListener;
    private Consumer<CaptureStatus> imageCaptureListener;

    /**
     * Latest preview surface; it is released when replaced by a different surface or by
     * releaseResources, and after a build a SurfaceReleaser for it sits in the lifecycle.
     */
    private Surface viewfinder;

    private static final kju logger = kju.h("com/google/android/apps/cameralite/camerastack/initializers/impl/NightModeCameraManagerBuilder");

    public NightModeCameraManagerBuilder(CameraManagerBuilderUtils stackBinding,
            TracingConsumerFactory listenerRegistry,
            PhotoCameraManagerFactory managerFactory,
            Cam3AControllerFactoryProvider cam3aControllerFactoryProvider,
            NoOpColorFilterController cameraStateFactory,
            OffOnlyFlashController cameraInfo,
            CaptureDependencies nightModeComponents,
            CameraSession cameraComponent,
            LifecycleManagement lifetime,
            CameraInternalConfig streamConfig) {
        super();
        consumed = new AtomicBoolean();

        this.stackBinding = stackBinding;
        this.listenerRegistry = listenerRegistry;
        this.managerFactory = managerFactory;
        this.cam3aControllerFactoryProvider = cam3aControllerFactoryProvider;
        this.cameraStateFactory = cameraStateFactory;
        this.cameraInfo = cameraInfo;
        this.nightModeComponents = nightModeComponents;
        this.cameraComponent = cameraComponent;
        this.lifetime = lifetime;
        this.streamConfig = streamConfig;

        // Fails at construction with NullPointerException if the config has no VIEWFINDER_STREAM
        // entry.
        viewfinderSurfaceSetup =
                cameraComponent
                        .getFrameStream()
                        .createViewfinderStream(
                                Objects.requireNonNull(
                                        (StreamConfig) streamConfig.streamConfigMap.get(
                                                StreamType.VIEWFINDER_STREAM)));
        frameStore = FrameServers.createFrameServer(cameraComponent);
        resources = lifetime.forwardingFatalErrorHandler;
    }

    @Override
    public void setStateListener(Consumer errorListener) {
        checkNotConsumed();
        // This setter fills errorListener, which getSession passes to the manager; each call
        // replaces the earlier wrapped listener.
        this.errorListener = listenerRegistry.wrap(errorListener, "nightmode::ErrorListener", CameraTimeouts.TWENTY_MILLIS);
    }

    @Override
    public void setPreviewSurface(Surface view) {
        checkNotConsumed();
        Objects.requireNonNull(view);
        // The old surface is released only when a different one replaces it, so passing the same
        // surface again keeps it usable.
        if (viewfinder != null && !view.equals(viewfinder)) {
            viewfinder.release();
        }
        viewfinder = view;
    }

    @Override
    public void setErrorListener(
            Consumer imageCaptureListener) {
        checkNotConsumed();
        // Stored as imageCaptureListener, which getSession gives to the burst capture command.
        this.imageCaptureListener =
                listenerRegistry.wrap(imageCaptureListener, "nightmode::ImageCaptureListener", CameraTimeouts.TWENTY_MILLIS);
    }

    @Override
    public void setUseCaseConfig(TriggerControl useCaseConfig) {
        checkNotConsumed();
        // The flash control argument is not read; night mode only logs that flash is unsupported.
        LogHelper.log(logger.d(), "Night mode does not support flash.",
                "com/google/android/apps/cameralite/camerastack/initializers/impl/NightModeCameraManagerBuilder",
                "attachExternalTorchToggle", 'z', "NightModeCameraManagerBuilder.java");
    }

    @Override
    public CameraManager2 getSession() {
        TraceScope scope = TraceContext.beginSpan("NightModeCameraManagerBuilder::build");
        PhotoCameraManagerImpl photoCameraManagerImpl;
        try {
            Closeable2 pausedErrors = resources.pause();
            try {
                // Claiming the builder atomically means a second build, or a build after close2,
                // throws instead of reusing the session.
                if (!consumed.compareAndSet(false, true)) {
                    throw new IllegalStateException("This CameraManagerBuilder no longer owns the camera. Did you already call build() or close()?");
                }
                try {
                    // If this check fails, the catch below releases the session and surface, and
                    // the builder stays consumed, so it cannot be retried with a surface.
                    kbg.q(viewfinder != null, "A viewfinder has not been provided yet.");
                    Surface surface = viewfinder;
                    Closeable2 closeable = stackBinding.startViewfinder(cameraComponent, viewfinderSurfaceSetup, surface);
                    CameraInternalConfigBuilder configBuilder = streamConfig.toBuilder();
                    // The started viewfinder is attached under VIEWFINDER_STREAM in a rebuilt
                    // config, which the components below receive instead of streamConfig.
                    configBuilder.addAttachedStream(StreamType.VIEWFINDER_STREAM, closeable);
                    CameraInternalConfig cameraInternalConfig = configBuilder.build();
                    CameraInstanceBuilder lifecycleBuilder = lifetime.toBuilder();
                    Objects.requireNonNull(surface);
                    lifecycleBuilder.addCloseable(new SurfaceReleaser(surface));
                    LifecycleManagement lifecycleManagement = lifecycleBuilder.build();
                    HardwareZoomController2 captureModes = CaptureModes.createWrapper(frameStore);
                    // The same FrameStore provider goes to both the burst capture command and the
                    // manager.
                    SingleFrameProvider frameProviderHelper = stackBinding.createFramestoreController(frameStore, cameraInternalConfig);
                    Camera3aController camera3AController = stackBinding.createCameraController(frameStore, captureModes, cameraInfo, false);
                    CameraCharacteristics2 characteristics = cameraComponent.getFrameStream().getCameraCharacteristics();
                    // The 3A factory is fetched from its provider only now and must be non-null.
                    Cam3AControllerFactory cam3AControllerFactory2 = cam3aControllerFactoryProvider.factoryProvider.a();
                    // Night-mode 3A wraps the generic 3A controller together with the session's
                    // characteristics.
                    NightModeCam3AController nightModeCam3AController = new NightModeCam3AController(Objects.requireNonNull(cam3AControllerFactory2), camera3AController, characteristics);
                    CaptureDependencies dependencies = nightModeComponents;
                    ForwardingFrameServer outputSurface = frameStore;
                    Consumer<CaptureStatus> imageCaptureListener = this.imageCaptureListener;
                    Object frameDuration = NightModeBurstCaptureCommand.frameDuration;
                    // Each dependency is obtained from its provider and required non-null; a
                    // missing one throws, and the catch below releases the builder's resources.
                    ktz executor = (ktz) dependencies.lightweightExecutor.a();
                    Objects.requireNonNull(executor);
                    ktz executor2 = (ktz) dependencies.blockingExecutor.a();
                    Objects.requireNonNull(executor2);
                    Objects.requireNonNull(dependencies.tracer.a());
                    CaptureCommandUtils request = (CaptureCommandUtils) dependencies.captureRequestFactory.a();
                    Objects.requireNonNull(request);
                    CaptureDataConverterFactory captureCommandFactory = (CaptureDataConverterFactory) dependencies.captureCommandFactory.a();
                    Objects.requireNonNull(captureCommandFactory);
                    SettingsHolder stackProvider = (SettingsHolder) dependencies.cameraStackProvider.a();
                    Objects.requireNonNull(stackProvider);
                    NightModeAeSource nightModeAeSource = (NightModeAeSource) dependencies.aeControllerProvider.a();
                    Objects.requireNonNull(nightModeAeSource);
                    Objects.requireNonNull(frameProviderHelper);
                    NightModeBurstCaptureCommand nightModeBurstCaptureCommand = new NightModeBurstCaptureCommand(executor, executor2, request, captureCommandFactory, stackProvider, nightModeAeSource, outputSurface, cameraInternalConfig, nightModeCam3AController, frameProviderHelper, imageCaptureListener);
                    Resettable resettable = stackBinding.createBokehController(frameStore, cameraInternalConfig);
                    photoCameraManagerImpl = managerFactory.create(cameraComponent, lifecycleManagement, cameraInternalConfig, nightModeCam3AController, cameraInfo, captureModes, cameraStateFactory, resettable, nightModeBurstCaptureCommand, frameProviderHelper, errorListener);
                    // Registers the manager with the original lifetime's cameraLifetime so ending
                    // that lifetime closes it; this constructor leaves the closer in mode 0.
                    lifetime.cameraLifetime.addCloseable(new CameraManagerCloser2(photoCameraManagerImpl));
                }
                catch (Exception exception) {
                    releaseResources();
                    throw exception;
                }
            }
            catch (Throwable throwable) {
                try {
                    pausedErrors.close();
                }
                catch (Throwable ignored) {
                    // The original failure is the one that propagates.
                }
                throw throwable;
            }
            // Fatal-error delivery resumes only after the manager and its closer are registered.
            pausedErrors.close();
        }
        catch (Throwable throwable) {
            try {
                scope.close();
            }
            catch (Throwable ignored) {
                // The original failure is the one that propagates.
            }
            throw throwable;
        }
        scope.close();
        return photoCameraManagerImpl;
    }

    @Override
    public void close2() {
        // If getSession already ran, the session belongs to the manager, so this only logs and
        // leaves it open.
        if (!consumed.compareAndSet(false, true)) {
            LogHelper.log(logger.b(), "Photo camera builder not closed - already used.",
                    "com/google/android/apps/cameralite/camerastack/initializers/impl/NightModeCameraManagerBuilder",
                    "destroy", '\u00ff', "NightModeCameraManagerBuilder.java");
            return;
        }
        releaseResources();
    }

    @Override
    public LifecycleManagement getCameraConfig() {
        throw null;
    }

    /**
     * Closes the session, the lifetime's extra closeables and the surface; the finally block runs
     * initializerClosingCallback even if one of those throws.
     */
    private void releaseResources() {
        try {
            cameraComponent.close();
            lifetime.closeAllAdditionalCloseables();
            if (viewfinder != null) {
                viewfinder.release();
            }
        }
        finally {
            lifetime.initializerClosingCallback.onClose();
        }
    }

    private void checkNotConsumed() {
        if (consumed.get()) {
            throw new IllegalStateException("This CameraManagerBuilder no longer owns the camera. Did you already call build() or close()?");
        }
    }
}
