package unnamed;

/**
 * The lens components' analytics: a lens's profiling measurements become the business event
 * LensProfile (the same fields that BusinessMetricParser reads back), logged through the session's
 * analytics logger. Both the logger and the reporter are asked for on first use.
 */
public final class DefaultLensAnalytics implements AnalyticsHandler {
    public final Provider<AnalyticsLogger> logger;
    public final Provider<MetricsReporter> reporter;

    public DefaultLensAnalytics(Provider<AnalyticsLogger> logger, Provider<MetricsReporter> reporter) {
        this.logger = logger;
        this.reporter = reporter;
    }

    @Override
    public final void handle(AbstractEvent event) {
        if (event instanceof ProfilingMetricsEvent) {
            ProfilingMetricsEventData d = ((ProfilingMetricsEvent) event).data;
            logger.get().accept(new LensProfile(d.lensId.id, d.withRecordingOccurring, d.lensFrame, d.lensFrameStdDev,
                    d.lensFrameWarm, d.lensFrameStdDevWarm, d.lensTrackingTime, d.lensEngineTime, d.lensScriptTime,
                    d.ratioSlowFrames, d.lensFirstFrame, d.lensFrameStartup, d.lensLoadTime, d.lensLoadTimeAndFiveFrames,
                    d.lensLoadTimeAndTwentyFrames, d.lensUnloadTime, d.lensGpuFrame, d.lensGpuFrameWarm, d.lensFps,
                    d.lensFpsWarm, Time2.SYSTEM.elapsed(java.util.concurrent.TimeUnit.MILLISECONDS)));
        }
    }
}
