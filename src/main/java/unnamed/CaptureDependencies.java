/*
 * Holds the collaborators a Night Mode capture needs, each wrapped in a uzm: two ktz executors, an
 * ErrorTranslator, the request and converter factories, the settings holder and the AE source. The
 * constructor only stores what it is given and resolves nothing.
 */
package unnamed;

// NightMode Capture Dependencies
public final class CaptureDependencies {

  /**
   * Both executor fields share the type uzm<ktz>, and the constructor takes blockingExecutor
   * first. Swapping those two arguments still compiles, so check the order at call sites.
   */
  public final uzm<ktz> blockingExecutor;
  public final uzm<ktz> lightweightExecutor;
  public final uzm<ErrorTranslator> tracer;
  public final uzm<CaptureCommandUtils> captureRequestFactory;

  /**
   * The name says command factory, but the field holds a CaptureDataConverterFactory.
   */
  public final uzm<CaptureDataConverterFactory> captureCommandFactory;

  /**
   * The name says camera stack, but the field holds a SettingsHolder.
   */
  public final uzm<SettingsHolder> cameraStackProvider;
  public final uzm<NightModeAeSource> aeControllerProvider;

  public CaptureDependencies(
      uzm<ktz> blockingExecutor,
      uzm<ktz> lightweightExecutor,
      uzm<ErrorTranslator> tracer,
      uzm<CaptureCommandUtils> captureRequestFactory,
      uzm<CaptureDataConverterFactory> captureCommandFactory,
      uzm<SettingsHolder> cameraStackProvider,
      uzm<NightModeAeSource> aeControllerProvider) {
    this.lightweightExecutor = lightweightExecutor;
    this.blockingExecutor = blockingExecutor;
    this.tracer = tracer;
    this.captureRequestFactory = captureRequestFactory;
    this.captureCommandFactory = captureCommandFactory;
    this.cameraStackProvider = cameraStackProvider;
    this.aeControllerProvider = aeControllerProvider;
  }
}
