package unnamed;

/** The camera component builder's analytics logger until one is set (DefaultLensesComponent): logs nothing. */
public enum NoOpAnalyticsProvider implements AnalyticsLogger {
  INSTANCE;

  @Override
  public void accept(TimestampSource value) {
  }
}
