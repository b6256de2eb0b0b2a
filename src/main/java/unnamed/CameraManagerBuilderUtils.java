/*
 * Selects and builds the per-camera controllers that a camera manager needs, choosing each
 * implementation from device checks, camera characteristics, XML camera entries or attached
 * streams. Most choices follow one pattern: a device- or capability-specific class when its
 * condition matches, otherwise an injected default. Dependencies come through provider holders,
 * and most provider values are checked with Objects.requireNonNull, so a missing one fails with
 * NullPointerException while building. startViewfinder also wires first-frame reporting to the
 * latency tracker through ViewfinderFrameListener.
 */
package unnamed;

import android.view.Surface;

import java.util.Objects;
import java.util.Optional;
import java.util.Set;

/** Utility class for reusable methods in CameraManager builders. */
public final class CameraManagerBuilderUtils {
  private static final Logger2 logger = Logger2.forClassName("com/google/android/apps/cameralite/camerastack/initializers/impl/CameraManagerBuilderUtils");
  public final TraceWrapper tracer;
  public final ViewfinderLatencyTracker executorHolder;
  private final FrontCameraComponents frontCameraComponents;
  private final CameraDeviceProvider2 cameraControllerFactory;
  private final OffOnlyFlashController defaultCameraComponents;
  private final Hardware3aControllerModule bokehComponents;
  private final ControllerDependencies bokehFactory;
  private final Hardware3AControllerFactory fallbackControllerFactory;
  private final FrameStoreInputs framestoreComponents;
  private final Provider6<UnsupportedFrameStore> framestoreProvider;
  private final NoOpCaptureController bokehSetup;
  private final CorrectingCharacteristicsProvider cameraInfoProvider;
  private final XmlConfigValuesRetriever cameraEntryRegistry;

  public CameraManagerBuilderUtils(
      TraceWrapper tracer,
      ViewfinderLatencyTracker executorHolder,
      FrontCameraComponents frontCameraComponents,
      CameraDeviceProvider2 cameraControllerFactory,
      OffOnlyFlashController defaultCameraComponents,
      Hardware3aControllerModule bokehComponents,
      ControllerDependencies bokehControllerFactory,
      Hardware3AControllerFactory fallbackControllerFactory,
      FrameStoreInputs framestoreComponents,
      Provider6<UnsupportedFrameStore> framestoreProvider,
      NoOpCaptureController bokehSetup,
      CorrectingCharacteristicsProvider cameraInfoProvider,
      XmlConfigValuesRetriever cameraEntryRegistry) {
    this.tracer = tracer;
    this.executorHolder = executorHolder;
    this.frontCameraComponents = frontCameraComponents;
    this.cameraControllerFactory = cameraControllerFactory;
    this.defaultCameraComponents = defaultCameraComponents;
    this.bokehComponents = bokehComponents;
    bokehFactory = bokehControllerFactory;
    this.fallbackControllerFactory = fallbackControllerFactory;
    this.framestoreComponents = framestoreComponents;
    this.framestoreProvider = framestoreProvider;
    this.bokehSetup = bokehSetup;
    this.cameraInfoProvider = cameraInfoProvider;
    this.cameraEntryRegistry = cameraEntryRegistry;
  }

  /**
   * Creates a proper bokeh {@link Resettable} to be used by the CameraManager, based on the device,
   * the camera mode and the XML-configured camera entries.
   */
  public final Resettable createBokehController(CameraSession camcorderMode, CameraInternalConfig settings) {
    // The device check runs first, so on that device a CAMERA_BOKEH camera gets the
    // device-specific controller whatever its XML entry says.
    if (DeviceChecks.isZte8010()
        && CameraType.CAMERA_BOKEH.equals(settings.cameraSupportEntry.getCamera().cameraType)) {
      return new ZteBokehController(camcorderMode, settings);
    }

    String cameraId = settings.cameraSupportEntry.getCamera().cameraId.id;
    // The lookup uses the camera2 id string. An entry of type BOKEH yields a
    // BokehPrivateTagController built from that entry.
    Optional<CameraEntry> vendorData = cameraEntryRegistry.getCamera(cameraId);
    if (vendorData.isPresent()) {
      if (vendorData.get().cameraType == CameraEntryType.BOKEH) {
        return new BokehPrivateTagController(camcorderMode, vendorData.get());
      }

      // An entry of any other type is only logged, and control falls through to the injected
      // default.
      logger
          .atWarning()
          .withLogSite(
              "com/google/android/apps/cameralite/camerastack/initializers/impl/CameraManagerBuilderUtils",
              "createBokehController", 199, "CameraManagerBuilderUtils.java")
          .log(
              "Found XML-configured camera entry for camera2Id %s of non-BOKEH type: %s",
              cameraId, vendorData.get().cameraType);
    }

    // Returned when no device check matched and there is no BOKEH entry, including when the id has
    // no entry at all.
    return bokehSetup;
  }

  /** Yields the right implementation of the controller for the {@link CameraManager}. */
  public final Camera3aFlowController createFrameProcessor(TriggerControl frontSupport, CameraSession camcorderMode,
      CameraInternalConfig config, Set<FlashMode> flashConfig) {
    CameraFacing facing = config.cameraSupportEntry.getCamera().facing;
    DeviceCharacteristics currentCorrections =
        cameraInfoProvider.getCharacteristics(config.cameraSupportEntry.getCamera().cameraId);

    // A camera counts as flashless only when it has neither a flash unit nor a flash AE mode.
    // Example: a front camera with no flash and a non-null frontSupport gets
    // ExternalTorchFlashController, and a rear camera with no flash gets defaultCameraComponents.
    // A camera with either capability gets HardwareFlashController.
    if (!currentCorrections.hasFlashUnit() && !currentCorrections.hasFlashAeMode()) {
      if (facing.equals(CameraFacing.FRONT) && frontSupport != null) {
        FrontCameraComponents components = frontCameraComponents;
        ListeningExecutor executor = Objects.requireNonNull(components.executorProvider.get());
        // The value is only required to be non-null; it is not used.
        Objects.requireNonNull(components.dependencyProvider.get());
        return new ExternalTorchFlashController(executor, frontSupport);
      }
      return defaultCameraComponents;
    }

    CorrectingCharacteristicsProvider characteristics =
        Objects.requireNonNull(cameraControllerFactory.cameraDeviceProvider.get());
    // flashConfig may be null on the flashless paths above but must be non-null on this path.
    Objects.requireNonNull(flashConfig);
    return new HardwareFlashController(characteristics, camcorderMode, flashConfig);
  }

  /** Yields the right implementation of controller for framestore. */
  public final SingleFrameProvider createFramestoreController(
      CameraSession camcorderMode, CameraInternalConfig settings) {
    // Chosen by the attached FRAMESTORE_STREAM. With that stream the result is a FrameStoreImpl
    // bound to this session and config; without it, the result is whatever framestoreProvider
    // supplies, unchecked.
    if (settings.attachedFrameBuffers.containsKey(StreamType.FRAMESTORE_STREAM)) {
      FrameStoreInputs framestoreInputs = framestoreComponents;
      ListeningExecutor executor = Objects.requireNonNull(framestoreInputs.executorProvider.get());
      // These two values are only checked for null and are not passed to FrameStoreImpl.
      Objects.requireNonNull(framestoreInputs.tracerProvider.get());
      Objects.requireNonNull(framestoreInputs.configProvider.get());
      return new FrameStoreImpl(executor, camcorderMode, settings);
    }

    return framestoreProvider.get();
  }

  /**
   * Starts listening for the viewfinder on the given surface and reports the first frame to the
   * {@link ViewfinderLatencyTracker}.
   */
  public final Closeable2 startViewfinder(CameraSession cameraSession, FrameOutput output,
      Surface viewfinder) {
    // A null viewfinder fails with IllegalStateException before the output is touched.
    Preconditions.checkState(viewfinder != null, "A valid viewfinder is required.");

    output.setOutputSurface(viewfinder);

    CaptureResult2 listenOnViewfinder = cameraSession.createResult(output);
    FrameResult viewfinderMeta = cameraSession.startFrameResult(listenOnViewfinder);
    // The listener closes viewfinderMeta and notifies the latency tracker when the first frame
    // completes or aborts.
    viewfinderMeta.addListener(new ViewfinderFrameListener(this, viewfinderMeta));

    // The caller owns the returned closeable, which the session builds from the same result used
    // for the listener.
    return cameraSession.buildCloseable(listenOnViewfinder);
  }

  /** Yields the corresponding controller for the {@link Camera3aController}. */
  public final Camera3aController createCameraController(CameraSession cameraSession,
      ActiveRegionSource zoomController, Camera3aFlowController frameProcessor, boolean recording) {
    // The device checks are tried in order and the first match wins; all other devices use
    // fallbackControllerFactory. Every path receives the same session, flow controller, zoom
    // source and recording flag.
    if (DeviceChecks.isLunaG6()) {
      Hardware3aControllerModule bokehInputs = bokehComponents;
      return new EvercossG6Hardware3AController(
          Objects.requireNonNull(bokehInputs.controllerFactory.get()), cameraSession, frameProcessor,
          zoomController, recording);
    }

    if (DeviceChecks.isSp9863a() || DeviceChecks.isSp9832e()) {
      ControllerDependencies factory = bokehFactory;
      return new Unisoc3aController(
          Objects.requireNonNull(factory.settingsProvider.get()),
          Objects.requireNonNull(factory.executorProvider.get()),
          cameraSession,
          frameProcessor,
          zoomController,
          recording);
    }

    return fallbackControllerFactory.create(
        cameraSession, frameProcessor, zoomController, recording);
  }
}
