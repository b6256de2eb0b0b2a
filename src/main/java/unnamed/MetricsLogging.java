package unnamed;

/** The log of the core metric bindings. */
final class MetricsLogging {
    static final Logger2 logger = Logger2.forClassName("com/google/android/libraries/performance/primes/metrics/core/PrimesCoreMetricDaggerModule");

    private MetricsLogging() {}
}
