package unnamed;

/** The base of the metric services that record a metric of the app's own (package sizes). */
public abstract class MetricServiceBase {}
