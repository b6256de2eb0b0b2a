package unnamed;

/** Holds the providers for the dependencies of {@link CamcorderVideoCaptureCommand}. */
public final class CamcorderVideoCaptureCommandFactory {

  /**
   * The field named frameServerProvider supplies GestureUtils, not OutputManagerProviders.
   */
  public final uzm<GestureUtils> frameServerProvider;
  public final uzm<ktz> executorProvider;
  public final uzm<CaptureProviders> cameraStateProvider;
  public final uzm<ResultSink> resultSinkProvider;
  public final uzm<OutputManagerProviders> outputManagerProvider;
  public final uzm<CharacteristicsProvider> mediaStateProvider;
  public final uzm<CaptureProviders> cameraSettingsProvider;

  /**
   * cameraStateProvider and cameraSettingsProvider share the type uzm<CaptureProviders>, so
   * swapped arguments still compile; keep the order.
   */
  public CamcorderVideoCaptureCommandFactory(
      uzm<GestureUtils> frameServerProvider,
      uzm<ktz> executorProvider,
      uzm<CaptureProviders> cameraStateProvider,
      uzm<ResultSink> resultSinkProvider,
      uzm<OutputManagerProviders> outputManagerProvider,
      uzm<CharacteristicsProvider> mediaStateProvider,
      uzm<CaptureProviders> cameraSettingsProvider) {
    this.frameServerProvider = frameServerProvider;
    this.executorProvider = executorProvider;
    this.cameraStateProvider = cameraStateProvider;
    this.resultSinkProvider = resultSinkProvider;
    this.outputManagerProvider = outputManagerProvider;
    this.mediaStateProvider = mediaStateProvider;
    this.cameraSettingsProvider = cameraSettingsProvider;
  }
}
