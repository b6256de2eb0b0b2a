package unnamed;

/** The configurations of one kind of metric: whether it is enabled, and how many events a second it may record. */
public interface MetricConfigurations {
  int getRateLimitPerSecond();

  /** 1 by default, 2 disabled, 3 enabled; 0 is unset. */
  int getEnablement();
}
