package unnamed;

/**
 * One recorded metric: a timer (bit 1), the package sizes (bit 256) or an event tree (bit 0x4000).
 */
public final class MetricMessage extends lhq<MetricMessage, lhk> implements lja {
  public static final MetricMessage DEFAULT_INSTANCE = new MetricMessage();
  public int bitField0;
  public TimerEvent timerEvent;
  public PackageMetricMessage packageMetric;
  public EventTreeMessage eventTree;

  static {
    lhq.H(MetricMessage.class, DEFAULT_INSTANCE);
  }

  private MetricMessage() {}

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new MetricMessage();
      case 4:
        return new lhk<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
