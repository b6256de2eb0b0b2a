/*
 * Holds the providers needed to build a JpegCaptureCommand, one public field per dependency: trace
 * wrapper, two executors, characteristics provider, error translator, capture utilities and
 * converter factory. The constructor only stores each provider and calls none of them. The
 * converterProvider parameter is stored as converterFactoryProvider.
 */
package unnamed;

/**
 * Providers of JpegCaptureCommand dependencies.
 */
public final class JpegCaptureCommandDependencies {
  public final uzm<TraceWrapper> cameraScopeProvider;
  public final uzm<ktz> executorProvider;
  public final uzm<ktz> backgroundExecutorProvider;
  public final uzm<CorrectingCharacteristicsProvider> dataSourceProvider;
  public final uzm<ErrorTranslator> errorTranslatorProvider;
  public final uzm<CaptureCommandUtils> captureCommandProvider;
  public final uzm<CaptureDataConverterFactory> converterFactoryProvider;

  public JpegCaptureCommandDependencies(
      final uzm<TraceWrapper> cameraScopeProvider,
      final uzm<ktz> executorProvider,
      final uzm<ktz> backgroundExecutorProvider,
      final uzm<CorrectingCharacteristicsProvider> dataSourceProvider,
      final uzm<ErrorTranslator> errorTranslatorProvider,
      final uzm<CaptureCommandUtils> captureCommandProvider,
      final uzm<CaptureDataConverterFactory>
          converterProvider) {
    this.cameraScopeProvider = cameraScopeProvider;
    this.executorProvider = executorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorTranslatorProvider = errorTranslatorProvider;
    this.captureCommandProvider = captureCommandProvider;
    converterFactoryProvider = converterProvider;
  }
}
