/*
 * Message holding an int sequence number, a long timestamp, int flags and an EventPayload metadata
 * field, with layout, instances, builder, default instance and parser provided by dynamicMethod.
 */
package unnamed;

public final class ThroughputSample extends GeneratedMessage<ThroughputSample, MessageBuilder> implements MessageLite {
  private static volatile Parser<ThroughputSample> PARSER;
  public int sequence;
  public EventPayload metadata;
  public long timestamp;
  public int flags;
  public static final ThroughputSample DEFAULT_INSTANCE;

  /**
   * Java defaults apply: numeric fields start at 0 and metadata at null.
   */
  private ThroughputSample() {}
  @Override
  protected final Object dynamicMethod(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
      // methodId 1 gives 1 whatever the field values.
      return (byte) 1;
      case 2:
      return newMessageInfo(DEFAULT_INSTANCE,
					"",
					new Object[] {
						"",
						"",
						"",
						"",
					});
      case 3:
      return new ThroughputSample();
      case 4:
      return new MessageBuilder<>(DEFAULT_INSTANCE);
      default:
      break;
      case 6:
      Parser parser_ = PARSER;
      // The unsynchronized null check lets every call after the first skip the lock, and the
      // volatile field makes the finished parser visible to other threads.
      if (parser_ == null) {
        Class ThroughputSampleClass_ = ThroughputSample.class;
        synchronized (ThroughputSampleClass_) {
          parser_ = PARSER;
          if (parser_ == null) {
            PARSER = parser_ = new DefaultParser(DEFAULT_INSTANCE);
          }
        }
      }
      return parser_;
      case 5:
      return DEFAULT_INSTANCE;
    }
    return null;
  }

  static {
    registerDefaultInstance(ThroughputSample.class, DEFAULT_INSTANCE = new ThroughputSample());
  }
}
