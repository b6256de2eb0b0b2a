/*
 * Reports lens apply latency from a triple of lens, a pair of applied flag and elapsed
 * milliseconds, and a prior latency value.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class LatencyReporter<T> implements Consumer4 {
    public final LensLatencyTracker host;

    @Override
    public final void accept(Object object) {
        Triple triple = (Triple) object;
        LensSource lens = (LensSource) triple.first;
        TypedPair pair = (TypedPair) triple.second;
        Long latency = (Long) triple.third;
        long now = Time2.SYSTEM.elapsed(TimeUnit.MILLISECONDS);
        Boolean applied = (Boolean) pair.first;
        long elapsed = ((Number) pair.second).longValue();
        // Only an applied lens records a timer metric, stamped with the current elapsed clock
        // time.
        if (applied) {
            this.host.owner.metrics.record(new TimerMetric("lens.apply_lens_latency", now, elapsed));
        }

        if (!applied) {
            // When not applied, the pair's elapsed time replaces the incoming latency.
            latency = elapsed;
        }

        // Latencies of 100 ms or more are published in seconds, e.g. 250 ms becomes 0.25.
        if (latency >= 100L) {
            Relay<LatencyEvent> relay = this.host.owner.latencyRelay;
            String id = lens.id;
            double millis = latency.longValue();
            relay.accept(new LensApplyLatency(id, millis / 1000.0, now));
        }
    }

    public LatencyReporter(LensLatencyTracker tracker) {
        this.host = tracker;
    }
}
