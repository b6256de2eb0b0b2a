/*
 * Holds two uzm providers, one of ktz and one of ErrorTranslator, passed in at construction and
 * kept as final fields with no further logic.
 */
package unnamed;

public final class ExternalTorchInputs
{
    public final uzm<ktz> executorProvider;
    public final uzm<ErrorTranslator> tracerProvider;
    
    public ExternalTorchInputs(final uzm<ktz> executorProvider, final uzm<ErrorTranslator> tracerProvider) {
        this.executorProvider = executorProvider;
        this.tracerProvider = tracerProvider;
    }
}
