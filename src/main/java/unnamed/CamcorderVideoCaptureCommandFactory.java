/*
 * Stores seven uzm providers for the dependencies of a camcorder capture command. Nothing here
 * calls any of them: the constructor only keeps the references in public final fields for callers
 * to read.
 */
package unnamed;

/** Holds the providers for the dependencies of {@link CamcorderVideoCaptureCommand}. */
public final class CamcorderVideoCaptureCommandFactory {

  /**
   * Supplies GestureUtils despite the field name. The command itself gets its recording metadata
   * from GestureUtils.toResult.
   */
  public final uzm<GestureUtils> frameServerProvider;
  public final uzm<ktz> executorProvider;
  public final uzm<CamcorderRecordingProviders> cameraStateProvider;
  public final uzm<CameraEventListener> resultSinkProvider;
  public final uzm<OutputManagerProviders> outputManagerProvider;
  public final uzm<CorrectingCharacteristicsProvider> mediaStateProvider;
  public final uzm<CamcorderRecordingProviders> cameraSettingsProvider;

  /**
   * cameraStateProvider and cameraSettingsProvider share the type uzm<CamcorderRecordingProviders>, so
   * swapped arguments still compile; keep the order.
   */
  public CamcorderVideoCaptureCommandFactory(
      uzm<GestureUtils> frameServerProvider,
      uzm<ktz> executorProvider,
      uzm<CamcorderRecordingProviders> cameraStateProvider,
      uzm<CameraEventListener> resultSinkProvider,
      uzm<OutputManagerProviders> outputManagerProvider,
      uzm<CorrectingCharacteristicsProvider> mediaStateProvider,
      uzm<CamcorderRecordingProviders> cameraSettingsProvider) {
    this.frameServerProvider = frameServerProvider;
    this.executorProvider = executorProvider;
    this.cameraStateProvider = cameraStateProvider;
    this.resultSinkProvider = resultSinkProvider;
    this.outputManagerProvider = outputManagerProvider;
    this.mediaStateProvider = mediaStateProvider;
    this.cameraSettingsProvider = cameraSettingsProvider;
  }
}
