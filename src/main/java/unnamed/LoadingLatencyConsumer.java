/*
 * Turns each loading-latency event into a TimerMetric named lens.core_loading_latency and passes
 * it to the analytics factory.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class LoadingLatencyConsumer<T> implements Consumer2 {

    public final ConnectableSource analytics;

    public LoadingLatencyConsumer(ConnectableSource analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void accept(Object event) {
        // Events of any other type throw ClassCastException.
        LoadingLatencyEvent loadingLatencyEvent = (LoadingLatencyEvent) event;
        TimerMetric measurement = createLatencyMeasurement(loadingLatencyEvent.latencyMillis);

        analytics.factory.accept(measurement);
    }

    private TimerMetric createLatencyMeasurement(long loadingLatencyMs) {
        // Besides the event's latency, the metric carries the current Time2.SYSTEM elapsed time in
        // milliseconds.
        return new TimerMetric(
                "lens.core_loading_latency",
                Time2.SYSTEM.elapsed(TimeUnit.MILLISECONDS),
                loadingLatencyMs
        );
    }
}
