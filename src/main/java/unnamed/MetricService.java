package unnamed;

/** Where the camera kit hands the metrics that it measures. */
public interface MetricService {
}
