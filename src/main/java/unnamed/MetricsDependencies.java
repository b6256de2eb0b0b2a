package unnamed;

/** What the metrics component is built over: the session that registers its event queues. */
public interface MetricsDependencies {
}
