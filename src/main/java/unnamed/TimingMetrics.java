/*
 * Message of six long fields (p50, p90, p99, min, max and total latency), an int sample count and
 * an EventPayload. dynamicMethod returns its eight-entry layout, new instances, builders, the
 * default instance and a lazily built parser.
 */
package unnamed;

public final class TimingMetrics extends GeneratedMessage<TimingMetrics, MessageBuilder> implements MessageLite {
  private static volatile Parser<TimingMetrics> PARSER;
  public long p90;
  public long maxLatency;
  public long p99;
  public long minLatency;
  public long p50;
  public long totalLatency;
  public int sampleCount;
  public EventPayload metadata;
  public static final TimingMetrics DEFAULT_INSTANCE;

  private TimingMetrics() {}
  @Override
  protected final Object dynamicMethod(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
      return (byte) 1;
      case 2:
      // TimingMetrics.DEFAULT_INSTANCE names the same static field as the unqualified form.
      return newMessageInfo(TimingMetrics.DEFAULT_INSTANCE,
					"",
					new Object[] {
						"",
						"",
						"",
						"",
						"",
						"",
						"",
						"",
					});
      case 3:
      return new TimingMetrics();
      case 4:
      return new MessageBuilder<>(TimingMetrics.DEFAULT_INSTANCE);
      default:
      // Ids without a case, methodId 2 included, return null.
      break;
      case 6:
      Parser parser_ = PARSER;
      if (parser_ == null) {
        Class TimingMetricsClass_ = TimingMetrics.class;
        synchronized (TimingMetricsClass_) {
          parser_ = PARSER;
          if (parser_ == null) {
            PARSER = parser_ = new DefaultParser(TimingMetrics.DEFAULT_INSTANCE);
          }
        }
      }
      return parser_;
      case 5:
      return TimingMetrics.DEFAULT_INSTANCE;
    }
    return null;
  }

  static {
    // DEFAULT_INSTANCE is assigned inside the call's argument, so it is set before registration
    // and before any dynamicMethod case can return it.
    registerDefaultInstance(TimingMetrics.class, DEFAULT_INSTANCE = new TimingMetrics());
  }
}
