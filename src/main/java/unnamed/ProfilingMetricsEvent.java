/*
 * Event wrapping profiling metrics data, with equality, hashing and toString over that data.
 */
package unnamed;

public final class ProfilingMetricsEvent extends AbstractEvent {

    public final ProfilingMetricsEventData data;

    public ProfilingMetricsEvent(ProfilingMetricsEventData data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfilingMetricsEvent)) return false;

        ProfilingMetricsEvent onProfilingMetricsEvent = (ProfilingMetricsEvent) other;
        // Compares the data null-safely.
        return ObjectsUtil.areEqual(this.data, onProfilingMetricsEvent.data);
    }

    @Override
    public final int hashCode() {
        // The data must be non-null here, or this throws NullPointerException.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "OnProfilingMetricsEvent(data=" + this.data + ")";
    }
}
