package unnamed;

/** Data of the app's own that a recorder attaches to each metric it records. */
public interface MetricExtension {}
