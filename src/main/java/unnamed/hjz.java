package unnamed;

/**
 * The performance metrics of the app: built once from the metrics configuration, and handed the
 * listener that instrumentation reports to.
 */
public final class hjz {
  /** How metrics are recorded; 0 until a mode is set. */
  public static int b;

  private static volatile InstrumentationListener listener;

  public final MetricsConfiguration configuration;

  public hjz(MetricsConfiguration configuration) {
    this.configuration = configuration;
  }

  /**
   * Sets the listener that instrumentation reports to, replacing any earlier one; the spans that
   * instrumentation keeps go to its runner's timer sink.
   */
  public static void c(InstrumentationListener instrumentationListener) {
    listener = instrumentationListener;
    Instrumentation.get().context.attach(instrumentationListener.taskRunner.configuration.provider66);
  }
}
