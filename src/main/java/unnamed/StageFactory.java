/*
 * Chooses the first stage of a still capture. Capture-intent requests get a ShotUriInputSource,
 * and all others get an ImageMediaFileInitializationStage built from freshly fetched providers.
 */
package unnamed;

/** Creates the initial stage of a still image capture pipeline. */
public final class StageFactory {

  private final StageDependencies dependencies;

  public StageFactory(StageDependencies dependencies) {
    this.dependencies = dependencies;
  }

  public ShotInputSource createStage(PreCaptureProperty request) {
    // This branch must come first because ImageMediaFileInitializationStage rejects capture-intent
    // requests in its constructor.
    if (request.isCaptureIntent) {
      return new ShotUriInputSource(request);
    }
    StageDependencies dependencies = this.dependencies;
    dependencies.executorProvider.get();
    return new ImageMediaFileInitializationStage(
        dependencies.mediaStoreProvider.get(),
        dependencies.writerProvider.get(),
        dependencies.executorProvider2.get(),
        dependencies.sequentialExecutorProvider.get(),
        request);
  }
}
