/*
 * Message recording int min and max values and a sample count, plus an EventPayload metadata
 * field. dynamicMethod returns its four-entry layout, instances, builders, the default instance
 * and a parser.
 */
package unnamed;

public final class LatencySample extends GeneratedMessage<LatencySample, MessageBuilder> implements MessageLite {
  private static volatile Parser<LatencySample> PARSER;
  public int minValue;
  public EventPayload metadata;
  public int maxValue;
  public int sampleCount;
  public static final LatencySample DEFAULT_INSTANCE;

  /**
   * Nothing is set here, so all ints start at 0 and metadata at null.
   */
  private LatencySample() {}
  @Override
  protected final Object dynamicMethod(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
      // methodId 1 always answers 1, so instances are never reported uninitialized.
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
      return new LatencySample();
      case 4:
      return new MessageBuilder<>(DEFAULT_INSTANCE);
      default:
      break;
      case 6:
      Parser parser_ = PARSER;
      if (parser_ == null) {
        // Locking on the class object serializes the first creation of the parser.
        Class LatencySampleClass_ = LatencySample.class;
        synchronized (LatencySampleClass_) {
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
    registerDefaultInstance(LatencySample.class, DEFAULT_INSTANCE = new LatencySample());
  }
}
