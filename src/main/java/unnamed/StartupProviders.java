/*
 * Groups six providers in public final fields, each set once by the constructor from its argument
 * with no null check; the class itself calls none of them.
 */
package unnamed;

/** The providers that the camera startup task reads: preview and capture start, time sources, memory samplers, capture options and latency recorders. */
public final class StartupProviders {
    /**
     * These two are raw Provider6, so the type they supply is not checked here; a reader has to
     * cast what it takes from them.
     */
    public final Provider6 previewStartProvider;
    public final Provider6 captureStartProvider;
    public final Provider6<TimeSource> timeSourceProvider;
    public final Provider6<MemoryMetricSampler> memorySamplerProvider;
    public final Provider6<OptionalValue<CaptureOption>> captureOptionProvider;
    public final Provider6<LatencyRecorder> latencyRecorderProvider;

    public StartupProviders(Provider6 previewStartProvider, Provider6 captureStartProvider, Provider6<TimeSource> timeSourceProvider, Provider6<MemoryMetricSampler> memorySamplerProvider, Provider6<OptionalValue<CaptureOption>> captureOptionProvider, Provider6<LatencyRecorder> latencyRecorderProvider) {
        this.previewStartProvider = previewStartProvider;
        this.captureStartProvider = captureStartProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.memorySamplerProvider = memorySamplerProvider;
        this.captureOptionProvider = captureOptionProvider;
        this.latencyRecorderProvider = latencyRecorderProvider;
    }
}
