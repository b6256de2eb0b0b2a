/*
 * Holds one provider for each service argument of the ReadyVideoState constructor, in the same
 * order. The per-transition ReadyVideoStateContext is not among them and must come from whoever
 * builds the state. Nothing is fetched from the providers when the factory is built; each is read
 * only when a caller calls its get. The fields are public and final, so the set of providers
 * cannot change after construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ReadyVideoStateFactory {
  public final Provider6<CameraOpener> cameraOpenerProvider;
  public final Provider6<GlueStateFactory> sessionFactoryProvider;
  public final Provider6<ViewfinderOperationHelperFactory> cameraControllerFactoryProvider;
  public final Provider6<InitializingRecordingDependencies> videoConfigProvider;
  public final Provider6<Executor> executorProvider;
  public final Provider6<RotationSource> sessionProviderProvider;

  public ReadyVideoStateFactory(
      Provider6<CameraOpener> cameraOpenerProvider,
      Provider6<GlueStateFactory> sessionFactoryProvider,
      Provider6<ViewfinderOperationHelperFactory> cameraControllerFactoryProvider,
      Provider6<InitializingRecordingDependencies> videoConfigProvider,
      Provider6<Executor> executorProvider,
      Provider6<RotationSource> sessionProviderProvider) {
    this.cameraOpenerProvider = cameraOpenerProvider;
    this.sessionFactoryProvider = sessionFactoryProvider;
    this.cameraControllerFactoryProvider = cameraControllerFactoryProvider;
    this.videoConfigProvider = videoConfigProvider;
    this.executorProvider = executorProvider;
    this.sessionProviderProvider = sessionProviderProvider;
  }
}
