/*
 * Holds a camera session and lifecycle for photo mode until either getSession assembles a
 * PhotoCameraManagerImpl or close2 gives them up. Callers first supply a preview surface,
 * listeners and, optionally, an external torch through the setters. The closed flag lets only the
 * first of getSession and close2 take ownership, and every setter throws once it is set. If any
 * step of getSession throws after ownership is claimed, releaseResources closes the session and
 * lifecycle extras and releases the surface before the exception is rethrown.
 */
package unnamed;

import android.view.Surface;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public final class PhotoModeCameraManagerBuilder implements CameraController<CameraManager2> {
  private static final kju LOGGER =
      kju.h("com/google/android/apps/cameralite/camerastack/initializers/impl/PhotoModeCameraManagerBuilder");

  public final CameraInternalConfig cameraWorkflowConfig;

  /**
   * Flipped to true by whichever of getSession or close2 runs first. It is never reset, so a
   * builder is used once.
   */
  private final AtomicBoolean closed = new AtomicBoolean();
  private final CameraManagerBuilderUtils builderUtils;
  private final TracingConsumerFactory tracingFactory;
  private final PhotoCameraManagerFactory photoCameraManagerFactory;
  private final JpegCaptureCommandDependencies jpegDependencies;
  private final Set<DependencyProvider> dependencyProviders;
  private final CameraSession cameraSession;
  private final LifecycleManagement lifecycle;
  private final FrameOutput viewfinderOutput;
  private final ForwardingFrameServer frameServer;
  public final QueueingFatalErrorHandler fatalErrorHandler;

  /** The viewfinder surface from {@link #setPreviewSurface}. */
  private Surface viewfinder;
  /**
   * Set by setErrorListener despite its name. It stays null if that method is never called and is
   * then handed to JpegCaptureCommand as null.
   */
  private Consumer<CaptureStatus> imageCaptureListener;
  /**
   * Null unless setUseCaseConfig was called; passed as is to createFrameProcessor.
   */
  private TriggerControl externalTorch;
  /**
   * Set by setStateListener and passed to the manager factory; it may be null.
   */
  private Consumer<FeedbackErrorType> errorListener;

  public PhotoModeCameraManagerBuilder(
      CameraManagerBuilderUtils builderUtils,
      TracingConsumerFactory tracingFactory,
      PhotoCameraManagerFactory photoCameraManagerFactory,
      JpegCaptureCommandDependencies jpegDependencies,
      Set<DependencyProvider> dependencyProviders,
      CameraSession cameraSession,
      LifecycleManagement lifecycle,
      CameraInternalConfig cameraWorkflowConfig) {
    this.builderUtils = builderUtils;
    this.tracingFactory = tracingFactory;
    this.photoCameraManagerFactory = photoCameraManagerFactory;
    this.jpegDependencies = jpegDependencies;
    this.dependencyProviders = dependencyProviders;
    this.cameraSession = cameraSession;
    this.lifecycle = lifecycle;
    this.cameraWorkflowConfig = cameraWorkflowConfig;
    FrameOutputFactory outputFactory = cameraSession.getFrameStream();
    // requireNonNull makes construction throw NullPointerException when the config has no
    // VIEWFINDER_STREAM entry. The output and frame server are created from the session here,
    // before any setter runs.
    this.viewfinderOutput =
        outputFactory.createViewfinderStream(
            Objects.requireNonNull(cameraWorkflowConfig.streamConfigMap.get(StreamType.VIEWFINDER_STREAM)));
    this.frameServer = FrameServers.createFrameServer(cameraSession);
    // The same handler that getSession pauses for the duration of a build.
    this.fatalErrorHandler = lifecycle.forwardingFatalErrorHandler;
  }

  @Override
  public void setPreviewSurface(Surface surface) {
    checkNotClosed();
    Objects.requireNonNull(surface);
    Surface oldSurface = viewfinder;
    // A new surface releases the one it replaces. Passing the same surface again leaves it
    // unreleased, and a null surface throws before anything changes.
    if (oldSurface != null && !surface.equals(oldSurface)) {
      oldSurface.release();
    }
    viewfinder = surface;
  }

  @Override
  public void setStateListener(Consumer<FeedbackErrorType> listener) {
    checkNotClosed();
    // Wrapped with a name and a TWENTY_MILLIS timeout; a later call replaces the earlier wrapped
    // listener.
    this.errorListener =
        tracingFactory.wrap(listener, "photo::ErrorListener", CameraTimeouts.TWENTY_MILLIS);
  }

  @Override
  public void setErrorListener(Consumer<CaptureStatus> listener) {
    checkNotClosed();
    this.imageCaptureListener =
        tracingFactory.wrap(
            listener, "photo::ImageCaptureListener", CameraTimeouts.TWENTY_MILLIS);
  }

  @Override
  public void setUseCaseConfig(TriggerControl externalTorch) {
    checkNotClosed();
    // The condition that the configured camera id is FRONT, together with its message, goes to
    // kbg.q before the torch is stored.
    kbg.q(CameraFacing.FRONT.equals(cameraWorkflowConfig.initializationParameters.getCameraId()),
        "Only the front camera supports using an external torch implementation.");
    this.externalTorch = externalTorch;
  }

  @Override
  public void close2() {
    // A second close2, or one called after getSession, only logs. Resources are released once, by
    // whichever call claimed the flag.
    if (!closed.compareAndSet(false, true)) {
      LogHelper.log(LOGGER.b(), "Photo camera builder not closed - already used.",
          "com/google/android/apps/cameralite/camerastack/initializers/impl/PhotoModeCameraManagerBuilder",
          "destroy", '\u010e', "PhotoModeCameraManagerBuilder.java");
      return;
    }
    releaseResources();
  }

  @Override
  public CameraManager2 getSession() {
    // The fatal-error handler stays paused while the manager is built. On both return and throw,
    // the pause handle is closed before the trace scope.
    try (TraceScope scope = TraceContext.begin("PhotoModeCameraManagerBuilder::build");
         Closeable2 unused = fatalErrorHandler.pause()) {

      // This throw sits outside the inner try, so a call that loses the race does not release what
      // the winning call owns.
      if (!closed.compareAndSet(false, true)) {
        throw new IllegalStateException(
            "This CameraManagerBuilder no longer owns the camera. Did you already call build() or close()?");
      }
      try {
        // Checked only after the flag is claimed, so a missing viewfinder releases the session and
        // leaves the builder unusable. The surface must be set before this call.
        kbg.q(viewfinder != null, "A viewfinder has not been provided yet.");

        Closeable2 viewfinderStream =
            builderUtils.startViewfinder(cameraSession, viewfinderOutput, viewfinder);
        // The manager gets a config rebuilt with the started viewfinder stream attached, while
        // frameProcessor below is given the config without it.
        CameraInternalConfigBuilder cameraWorkflowConfigBuilder = this.cameraWorkflowConfig.toBuilder();
        cameraWorkflowConfigBuilder.addAttachedStream(StreamType.VIEWFINDER_STREAM, viewfinderStream);
        CameraInternalConfig cameraWorkflowConfig = cameraWorkflowConfigBuilder.build();

        CameraInstanceBuilder lifecycleConfigBuilder = lifecycle.toBuilder();
        // Releasing the viewfinder becomes the job of the lifecycle handed to the manager.
        lifecycleConfigBuilder.addCloseable(
            new SurfaceReleaser(Objects.requireNonNull(viewfinder)));
        LifecycleManagement lifecycleConfig = lifecycleConfigBuilder.build();
        // The frame processor is created from the configuration without the attached viewfinder stream.
        Camera3aFlowController frameProcessor =
            builderUtils.createFrameProcessor(
                externalTorch, frameServer, this.cameraWorkflowConfig, (Set) kip.a);
        HardwareZoomController2 zoomController = CaptureModes.createWrapper(frameServer);
        Camera3aController camera3aController =
            builderUtils.createCameraController(
                frameServer, zoomController, frameProcessor, false);
        HardwareColorFilterController colorFilterController =
            FrameFutures.createColorFilterController(frameServer);
        kfv dependenciesBuilder = kfx.h();
        // Gathers the PHOTO-feature dependencies from each provider into one collection for the
        // capture command.
        for (DependencyProvider dependencyProvider : dependencyProviders) {
          dependenciesBuilder.i(dependencyProvider.getDependencies(CameraFeature.PHOTO));
        }

        JpegCaptureCommandDependencies jpegDependencies = this.jpegDependencies;
        kfx dependencies = dependenciesBuilder.g();
        Consumer<CaptureStatus> imageCaptureListener = this.imageCaptureListener;
        // Each JpegCaptureCommandDependencies provider is read once per build. A null from any of
        // them throws NullPointerException, which the catch below turns into a release.
        TraceWrapper traceCreator = Objects.requireNonNull(jpegDependencies.cameraScopeProvider.get());
        ktz backgroundExecutor =
            Objects.requireNonNull(jpegDependencies.backgroundExecutorProvider.get());
        ktz lightweightExecutor =
            Objects.requireNonNull(jpegDependencies.executorProvider.get());
        CorrectingCharacteristicsProvider captureStateNotifier =
            Objects.requireNonNull(jpegDependencies.dataSourceProvider.get());
        Objects.requireNonNull(jpegDependencies.errorTranslatorProvider.get());
        CaptureCommandUtils photoProcessor =
            Objects.requireNonNull(jpegDependencies.captureCommandProvider.get());
        CaptureDataConverterFactory captureConfigurator =
            Objects.requireNonNull(jpegDependencies.converterFactoryProvider.get());
        Objects.requireNonNull(dependencies);
        JpegCaptureCommand captureSession = new JpegCaptureCommand(
            traceCreator,
            backgroundExecutor,
            lightweightExecutor,
            captureStateNotifier,
            captureConfigurator,
            photoProcessor,
            frameServer,
            cameraWorkflowConfig,
            camera3aController,
            frameProcessor,
            dependencies,
            imageCaptureListener);
        Resettable bokehController =
            builderUtils.createBokehController(frameServer, cameraWorkflowConfig);
        SingleFrameProvider framestoreController =
            builderUtils.createFramestoreController(frameServer, cameraWorkflowConfig);
        PhotoCameraManagerImpl photoCameraManager = this.photoCameraManagerFactory.create(cameraSession,
            lifecycleConfig,
            cameraWorkflowConfig,
            camera3aController,
            frameProcessor,
            zoomController,
            colorFilterController,
            bokehController,
            captureSession,
            framestoreController,
            errorListener);
        // Registered on the original lifecycle's cameraLifetime, not on lifecycleConfig, so ending
        // that lifetime closes the manager.
        lifecycle.cameraLifetime.addCloseable(
            new CameraManagerCloser2(photoCameraManager, (char[]) null));

        return photoCameraManager;
      } catch (Exception e) {
        releaseResources();
        throw e;
      }
    }
  }

  /**
   * Releases in a fixed order: session, then lifecycle extras, then surface. If one step throws,
   * the later steps are skipped, but the finally block still runs the initializer closing
   * callback.
   */
  private void releaseResources() {
    try {
      cameraSession.close();
      lifecycle.closeAllAdditionalCloseables();

      Surface savedViewfinder = viewfinder;
      if (savedViewfinder != null) {
        savedViewfinder.release();
      }
    } finally {
      lifecycle.initializerClosingCallback.onClose();
    }
  }

  @Override
  public LifecycleManagement getCameraConfig() {
    throw null;
  }

  /**
   * Guards every setter so none can change state after getSession or close2 has taken the flag.
   */
  private void checkNotClosed() {
    if (closed.get()) {
      throw new IllegalStateException(
          "This CameraManagerBuilder no longer owns the camera. Did you already call build() or close()?");
    }
  }
}
