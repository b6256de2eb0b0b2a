/*
 * Holds one provider for each dependency of NightModeImageProcessingPipeline's constructor, plus
 * one for a CameraFacingPolicy. Go by each field's generic type, not its name, to see what it
 * provides: frameStoreProvider, for example, supplies the FutureScheduler, and settingsProvider
 * the CameraEventListener.
 */
package unnamed;

public final class PipelineProviders {
  public final uzm<CameraFacingPolicy> processorProvider;
  public final uzm<NightModeProcessor> nightModeProvider;
  public final uzm<FutureScheduler> frameStoreProvider;
  public final uzm<ImageSaveStageFactory> imageProvider;
  public final uzm<CameraEventListener> settingsProvider;
  public final uzm<CaptureSettingsProvider> requestProvider;
  public final uzm<ktz> executorProvider;

  public PipelineProviders(uzm<CameraFacingPolicy> processorProvider, uzm<NightModeProcessor> nightModeProvider, uzm<FutureScheduler> frameStoreProvider, uzm<ImageSaveStageFactory> imageProvider, uzm<CameraEventListener> settingsProvider, uzm<CaptureSettingsProvider> requestProvider, uzm<ktz> executorProvider) {
    this.processorProvider = processorProvider;
    this.nightModeProvider = nightModeProvider;
    this.frameStoreProvider = frameStoreProvider;
    this.imageProvider = imageProvider;
    this.settingsProvider = settingsProvider;
    this.requestProvider = requestProvider;
    this.executorProvider = executorProvider;
  }
}
