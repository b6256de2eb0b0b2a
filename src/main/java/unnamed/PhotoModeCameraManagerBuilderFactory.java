/*
 * Creates a new PhotoModeCameraManagerBuilder for each camera session, resolving all eight
 * providers on every call. Each result passes through Objects.requireNonNull in declaration order,
 * so the first null throws NullPointerException and no builder is made. On that path the session
 * and lifecycle passed in are not closed.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

/** Factory to create a {@link PhotoModeCameraManagerBuilder}. */
public final class PhotoModeCameraManagerBuilderFactory implements CameraControllerBuilder {

  private final Provider6<CameraManagerBuilderUtils> utilsProvider;
  private final Provider6<TracingConsumerFactory> tracingFactoryProvider;
  private final Provider6<FrameServers> frameServersProvider;
  private final Provider6<PhotoCameraManagerFactory> photoFactoryProvider;
  private final Provider6<CaptureModes> captureModesProvider;
  private final Provider6<ColorFilterControllers> colorFiltersProvider;
  /**
   * Supplies the executors, providers and converter factory that the builder unpacks during
   * getSession to build the JPEG capture command.
   */
  private final Provider6<JpegCaptureCommandDependencies> jpegDependenciesProvider;
  private final Provider6<Set<DependencyProvider>> dependencyProvidersProvider;

  public PhotoModeCameraManagerBuilderFactory(
      Provider6<CameraManagerBuilderUtils> utilsProvider,
      Provider6<TracingConsumerFactory> tracingFactoryProvider,
      Provider6<FrameServers> frameServersProvider,
      Provider6<PhotoCameraManagerFactory> photoFactoryProvider,
      Provider6<CaptureModes> captureModesProvider,
      Provider6<ColorFilterControllers> colorFiltersProvider,
      Provider6<JpegCaptureCommandDependencies> jpegDependenciesProvider,
      Provider6<Set<DependencyProvider>> dependencyProvidersProvider) {
    this.utilsProvider = utilsProvider;
    this.tracingFactoryProvider = tracingFactoryProvider;
    this.frameServersProvider = frameServersProvider;
    this.photoFactoryProvider = photoFactoryProvider;
    this.captureModesProvider = captureModesProvider;
    this.colorFiltersProvider = colorFiltersProvider;
    this.jpegDependenciesProvider = jpegDependenciesProvider;
    this.dependencyProvidersProvider = dependencyProvidersProvider;
  }

  @Override
  public CameraController createCameraController(
      CameraSession session,
      LifecycleManagement lifecycle,
      CameraInternalConfig cameraWorkflowConfig) {
    CameraManagerBuilderUtils builderUtils = Objects.requireNonNull(utilsProvider.get());
    TracingConsumerFactory tracingFactory = Objects.requireNonNull(tracingFactoryProvider.get());
    Objects.requireNonNull(frameServersProvider.get());
    PhotoCameraManagerFactory photoFactory = Objects.requireNonNull(photoFactoryProvider.get());
    Objects.requireNonNull(captureModesProvider.get());
    Objects.requireNonNull(colorFiltersProvider.get());
    JpegCaptureCommandDependencies jpegDependencies =
        Objects.requireNonNull(jpegDependenciesProvider.get());
    // The dependency-provider set is passed through as is; the builder later iterates over it to
    // gather PHOTO dependencies.
    Set<DependencyProvider> dependencyProviders =
        Objects.requireNonNull(dependencyProvidersProvider.get());
    // Construction immediately creates the viewfinder output and frame server from the session.
    // The config must therefore already hold a VIEWFINDER_STREAM entry, or this call throws.
    return new PhotoModeCameraManagerBuilder(
        builderUtils,
        tracingFactory,
        photoFactory,
        jpegDependencies,
        dependencyProviders,
        session,
        lifecycle,
        cameraWorkflowConfig);
  }
}
