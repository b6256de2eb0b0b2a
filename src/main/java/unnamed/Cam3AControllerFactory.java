package unnamed;

/**
 * Creates {@link HdrCam3AController} instances around a delegate {@link Camera3aController}.
 */
public final class Cam3AControllerFactory {
  private final uzm<ktz> executorProvider;
  private final uzm<ErrorTranslator> traceProvider;

  public Cam3AControllerFactory(
      uzm<ktz> executorProvider, uzm<ErrorTranslator> traceProvider) {
    this.executorProvider = executorProvider;
    this.traceProvider = traceProvider;
  }

  /**
   * Construct a {@link HdrCam3AController} from the supplied parameters.
   */
  public HdrCam3AController createHdrController(
      Camera3aController delegate, CameraCharacteristics2 characteristics) {
    // getClass() throws NullPointerException if a provider yields null, so a missing binding fails
    // here rather than inside the controller.
    ktz executor = executorProvider.a();
    executor.getClass();
    ErrorTranslator trace = traceProvider.a();
    trace.getClass();
    return new HdrCam3AController(executor, delegate, characteristics);
  }
}
