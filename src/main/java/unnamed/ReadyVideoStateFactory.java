package unnamed;

import java.util.concurrent.Executor;

/**
 * Holds one provider for each ReadyVideoState constructor dependency except
 * ReadyVideoStateContext, which differs per instance. Nothing here calls get(), so the values are
 * resolved by whoever reads these fields.
 */
public final class ReadyVideoStateFactory {
  public final Provider3<CameraOpener> cameraOpenerProvider;
  public final Provider3<GlueStateFactory> sessionFactoryProvider;
  public final Provider3<ViewfinderOperationHelperFactory> cameraControllerFactoryProvider;
  public final Provider3<InitializingRecordingDependencies> videoConfigProvider;
  public final Provider3<Executor> executorProvider;
  public final Provider3<RotationSource> sessionProviderProvider;

  public ReadyVideoStateFactory(
      Provider3<CameraOpener> cameraOpenerProvider,
      Provider3<GlueStateFactory> sessionFactoryProvider,
      Provider3<ViewfinderOperationHelperFactory> cameraControllerFactoryProvider,
      Provider3<InitializingRecordingDependencies> videoConfigProvider,
      Provider3<Executor> executorProvider,
      Provider3<RotationSource> sessionProviderProvider) {
    this.cameraOpenerProvider = cameraOpenerProvider;
    this.sessionFactoryProvider = sessionFactoryProvider;
    this.cameraControllerFactoryProvider = cameraControllerFactoryProvider;
    this.videoConfigProvider = videoConfigProvider;
    this.executorProvider = executorProvider;
    this.sessionProviderProvider = sessionProviderProvider;
  }
}
