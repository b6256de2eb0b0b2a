/*
 * Connects a results source to a scheduler. getScope observes upscaleResultsSource and switchMaps
 * each emission through the stream transformer, a LensPerformanceReporter built around this
 * provider. It then subscribes the scheduler to the result and returns that subscription as a
 * Disposable. getObjectSource returns ScopedComponentSources.of(this).
 */
package unnamed;

public final class LensStreamProvider implements ScopedComponentProvider {

    public final ResultsSource upscaleResultsSource;
    public final DispatchingConsumer scheduler;
    public final Provider5<CachedLensState> cache;
    public final String key;
    public final Transformer2<TimestampConverter, Observable3<? extends HiltEntryPointResolver>> stream;

    public LensStreamProvider(ResultsSource upscaleResultsSource, DispatchingConsumer scheduler, Provider5 cache, String key, byte[] ignored) {
        this.upscaleResultsSource = upscaleResultsSource;
        this.scheduler = scheduler;
        this.cache = cache;
        this.key = key;
        // Created after the other fields are assigned, since the reporter is given this provider.
        this.stream = new LensPerformanceReporter(this);
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        return ScopedComponentSources.of(this);
    }

    @Override
    public final Disposable getScope() {
        Observable3 results = this.upscaleResultsSource.observe();
        Transformer2 stream = this.stream;
        Object function = stream;
        return results.switchMap(function != null ? new TransformerFunction(stream, (int[]) null) : (Function4) function).subscribe(this.scheduler);
    }
}
