package unnamed;

/** The metric service that the app gives the camera kit for its durations; the service they are handed on to may be null. */
public final class DurationMetricService implements MetricService {
    public final MetricService delegate;

    public DurationMetricService(MetricService delegate) {
        this.delegate = delegate;
    }
}
