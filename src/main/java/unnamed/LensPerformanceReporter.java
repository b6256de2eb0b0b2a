/*
 * Turns a profiling event into a stream of serialized latency reports. For a ProfilingReport, the
 * CPU and GPU top-level profile JSON strings are each parsed to a generic object. Each is wrapped
 * in a LatencyReport with the lens id, a report name, the elapsed milliseconds and the context
 * key, then serialized again. Both reports go out as ErrorEvents carrying the raw profile. Any
 * other event yields EmptyNames.INSTANCE alone.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class LensPerformanceReporter
        extends ArityFunction
        implements Transformer2 {
    public final LensStreamProvider reportContext;

    public LensPerformanceReporter(LensStreamProvider reportContext) {
        // An arity of 1 matches the single argument transform takes.
        super(1);
        this.reportContext = reportContext;
    }

    @Override
    public final Object transform(Object object) {
        TimestampConverter event = (TimestampConverter)object;
        if (event instanceof ProfilingReport) {
            JsonSerializer serializer = this.reportContext.cache.get();
            ErrorEvent[] events = new ErrorEvent[2];
            ProfilingReport profilingReport = (ProfilingReport)event;
            FileRef lensId = profilingReport.lensId;
            String id = this.reportContext.key;
            Time2 timeUtils = Time2.SYSTEM;
            Object cpuProfile = serializer.fromJson(profilingReport.topLevelCpuProfile, Object.class);
            // lensId must be a LensSource here, or the cast fails. Each report reads the clock
            // separately, so the two elapsed times can differ.
            String cpuReport = serializer.toJson(new LatencyReport(((LensSource)lensId).id, "lens_processing_report_cpu", timeUtils.elapsed(TimeUnit.MILLISECONDS), id, cpuProfile));
            FileRef lensId2 = profilingReport.lensId;
            String id2 = this.reportContext.key;
            Object gpuProfile = serializer.fromJson(profilingReport.topLevelGpuProfile, Object.class);
            String gpuReport = serializer.toJson(new LatencyReport(((LensSource)lensId2).id, "lens_processing_report_gpu", timeUtils.elapsed(TimeUnit.MILLISECONDS), id2, gpuProfile));
            FileRef lensId3 = profilingReport.lensId;
            String rawProfile = profilingReport.rawProfile;
            events[0] = new ErrorEvent(lensId3, cpuReport, rawProfile, null);
            events[1] = new ErrorEvent(lensId3, gpuReport, rawProfile, null);
            return Observable3.fromArray(events);
        }
        return Observable3.just(EmptyNames.INSTANCE);
    }
}
