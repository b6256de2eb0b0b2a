/*
 * Chooses one of two camera-controller builders based on which constructor was used. The
 * nine-provider constructor leaves variant at 0 and yields a NightModeCameraManagerBuilder; the
 * ten-argument one sets it to 1 and yields an HdrModeCameraManagerBuilder. Both constructors fill
 * the same nine raw Provider6 fields, but several fields hold a different provider type in each
 * variant, so createCameraController casts each get() result according to variant. Every provider
 * is read on each call, and any null result throws NullPointerException before a builder is
 * constructed.
 */
package unnamed;

public final class CameraBuilderFactory implements CameraControllerBuilder {

  /**
   * Holds CameraManagerBuilderUtils in variant 0 and ColorFilterControllers in variant 1. The
   * fields are raw, so casting a value as the other variant's type would fail with
   * ClassCastException.
   */
  private final Provider6 builderUtilsOrColorFiltersProvider;
  private final Provider6 tracingFactoryProvider;
  private final Provider6 frameServersProvider;
  private final Provider6 photoFactoryProvider;
  /**
   * Holds CaptureModes in variant 0 and CameraManagerBuilderUtils in variant 1.
   */
  private final Provider6 captureModesOrBuilderUtilsProvider;
  /**
   * Holds Cam3AControllerFactoryProvider in variant 0 and HdrCaptureCommandFactory in variant 1.
   */
  private final Provider6 cam3aOrHdrCommandProvider;
  /**
   * Holds NoOpColorFilterController in variant 0 and Cam3AControllerFactory in variant 1.
   */
  private final Provider6 colorFilterOrCam3aProvider;
  private final Provider6 offOnlyFlashProvider;
  /**
   * Holds CaptureDependencies in variant 0 and CaptureModes in variant 1.
   */
  private final Provider6 captureDependenciesOrCaptureModesProvider;
  /** 0 creates a {@link NightModeCameraManagerBuilder}, 1 an {@link HdrModeCameraManagerBuilder}. */
  private int variant;

  /**
   * Does not assign variant, so it keeps its default of 0 and this instance builds night-mode
   * builders.
   */
  public CameraBuilderFactory(
      Provider6<CameraManagerBuilderUtils> utilsProvider,
      Provider6<TracingConsumerFactory> tracingFactoryProvider,
      Provider6<FrameServers> frameServersProvider,
      Provider6<PhotoCameraManagerFactory> photoFactoryProvider,
      Provider6<CaptureModes> captureModesProvider,
      Provider6<Cam3AControllerFactoryProvider> cam3aProvider,
      Provider6<NoOpColorFilterController> noOpColorFilterProvider,
      Provider6<OffOnlyFlashController> offOnlyFlashProvider,
      Provider6<CaptureDependencies> captureDependenciesProvider) {
    this.builderUtilsOrColorFiltersProvider = utilsProvider;
    this.tracingFactoryProvider = tracingFactoryProvider;
    this.frameServersProvider = frameServersProvider;
    this.photoFactoryProvider = photoFactoryProvider;
    this.captureModesOrBuilderUtilsProvider = captureModesProvider;
    this.cam3aOrHdrCommandProvider = cam3aProvider;
    this.colorFilterOrCam3aProvider = noOpColorFilterProvider;
    this.offOnlyFlashProvider = offOnlyFlashProvider;
    this.captureDependenciesOrCaptureModesProvider = captureDependenciesProvider;
  }

  public CameraBuilderFactory(
      Provider6<CameraManagerBuilderUtils> utilsProvider,
      Provider6<TracingConsumerFactory> tracingFactoryProvider,
      Provider6<FrameServers> frameServersProvider,
      Provider6<PhotoCameraManagerFactory> photoFactoryProvider,
      Provider6<Cam3AControllerFactory> cam3aFactoryProvider,
      Provider6<CaptureModes> captureModesProvider,
      Provider6<ColorFilterControllers> colorFiltersProvider,
      Provider6<HdrCaptureCommandFactory> hdrCommandFactoryProvider,
      Provider6<OffOnlyFlashController> offOnlyFlashProvider,
      byte[] unused) {
    // Switches createCameraController to the HDR branch. Arguments land in fields by the variant-1
    // mapping; for example, utilsProvider goes to captureModesOrBuilderUtilsProvider rather than
    // the field the other constructor uses for it.
    this.variant = 1;
    this.captureModesOrBuilderUtilsProvider = utilsProvider;
    this.tracingFactoryProvider = tracingFactoryProvider;
    this.frameServersProvider = frameServersProvider;
    this.photoFactoryProvider = photoFactoryProvider;
    this.colorFilterOrCam3aProvider = cam3aFactoryProvider;
    this.captureDependenciesOrCaptureModesProvider = captureModesProvider;
    this.builderUtilsOrColorFiltersProvider = colorFiltersProvider;
    this.cam3aOrHdrCommandProvider = hdrCommandFactoryProvider;
    this.offOnlyFlashProvider = offOnlyFlashProvider;
  }

  @Override
  public final CameraController createCameraController(
      CameraSession session,
      LifecycleManagement lifecycleManagement,
      CameraInternalConfig cameraInternalConfig) {
    // Any nonzero variant takes the HDR branch; only the ten-argument constructor sets it, to 1.
    if (this.variant != 0) {
      CameraManagerBuilderUtils builderUtils =
          (CameraManagerBuilderUtils) captureModesOrBuilderUtilsProvider.get();
      if (builderUtils == null) {
        throw new NullPointerException();
      }
      TracingConsumerFactory tracingFactory = (TracingConsumerFactory) tracingFactoryProvider.get();
      if (tracingFactory == null) {
        throw new NullPointerException();
      }
      if (frameServersProvider.get() == null) {
        throw new NullPointerException();
      }
      PhotoCameraManagerFactory photoFactory =
          (PhotoCameraManagerFactory) photoFactoryProvider.get();
      if (photoFactory == null) {
        throw new NullPointerException();
      }
      Cam3AControllerFactory cam3aControllerFactory =
          (Cam3AControllerFactory) colorFilterOrCam3aProvider.get();
      if (cam3aControllerFactory == null) {
        throw new NullPointerException();
      }
      if (captureDependenciesOrCaptureModesProvider.get() == null) {
        throw new NullPointerException();
      }
      if (builderUtilsOrColorFiltersProvider.get() == null) {
        throw new NullPointerException();
      }
      HdrCaptureCommandFactory hdrCaptureCommandFactory =
          (HdrCaptureCommandFactory) cam3aOrHdrCommandProvider.get();
      if (hdrCaptureCommandFactory == null) {
        throw new NullPointerException();
      }
      OffOnlyFlashController offOnlyFlashController =
          (OffOnlyFlashController) offOnlyFlashProvider.get();
      if (offOnlyFlashController == null) {
        throw new NullPointerException();
      }
      // The HDR builder receives the six resolved dependencies plus the session, lifecycle and
      // config passed in. The order of the checks above decides which null provider is reported
      // first.
      return new HdrModeCameraManagerBuilder(builderUtils, tracingFactory, photoFactory,
          cam3aControllerFactory, hdrCaptureCommandFactory, offOnlyFlashController, session,
          lifecycleManagement, cameraInternalConfig);
    }
    // Night-mode branch for variant 0, following the same read-then-null-check pattern with the
    // variant-0 meaning of each field.
    CameraManagerBuilderUtils builderUtils2 =
        (CameraManagerBuilderUtils) builderUtilsOrColorFiltersProvider.get();
    if (builderUtils2 == null) {
      throw new NullPointerException();
    }
    TracingConsumerFactory tracingFactory2 = (TracingConsumerFactory) tracingFactoryProvider.get();
    if (tracingFactory2 == null) {
      throw new NullPointerException();
    }
    if (frameServersProvider.get() == null) {
      throw new NullPointerException();
    }
    PhotoCameraManagerFactory photoFactory2 =
        (PhotoCameraManagerFactory) photoFactoryProvider.get();
    if (photoFactory2 == null) {
      throw new NullPointerException();
    }
    if (captureModesOrBuilderUtilsProvider.get() == null) {
      throw new NullPointerException();
    }
    Cam3AControllerFactoryProvider cam3AControllerFactoryProvider =
        (Cam3AControllerFactoryProvider) cam3aOrHdrCommandProvider.get();
    if (cam3AControllerFactoryProvider == null) {
      throw new NullPointerException();
    }
    NoOpColorFilterController noOpColorFilterController =
        (NoOpColorFilterController) colorFilterOrCam3aProvider.get();
    if (noOpColorFilterController == null) {
      throw new NullPointerException();
    }
    OffOnlyFlashController offOnlyFlashController2 =
        (OffOnlyFlashController) offOnlyFlashProvider.get();
    if (offOnlyFlashController2 == null) {
      throw new NullPointerException();
    }
    // CaptureDependencies is read last, so its null check runs only after every other provider has
    // been read and checked.
    CaptureDependencies captureDependencies =
        (CaptureDependencies) captureDependenciesOrCaptureModesProvider.get();
    if (captureDependencies != null) {
      return new NightModeCameraManagerBuilder(builderUtils2, tracingFactory2,
          photoFactory2, cam3AControllerFactoryProvider, noOpColorFilterController, offOnlyFlashController2, captureDependencies, session,
          lifecycleManagement, cameraInternalConfig);
    }
    // Reached only when CaptureDependencies is null.
    throw new NullPointerException();
  }
}
