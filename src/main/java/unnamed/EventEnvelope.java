/*
 * Message pairing an int type with a nested NetworkEvent. dynamicMethod serves its two-entry field
 * layout, instances, builder, default instance and a lazily created parser, and it caches the
 * initialization state in memoizedIsInitialized.
 */
package unnamed;

public final class EventEnvelope extends GeneratedMessage<EventEnvelope, MessageBuilder> implements MessageLite {
  private static volatile Parser<EventEnvelope> PARSER;
  public int type;
  public NetworkEvent event;
  public static final EventEnvelope DEFAULT_INSTANCE;
  private byte memoizedIsInitialized;

  private EventEnvelope() {
    this.memoizedIsInitialized = (byte) 2;
  }
  @Override
  protected final Object dynamicMethod(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
      // Returns the cached state: 2 until the default branch runs, then 0 or 1.
      return this.memoizedIsInitialized;
      case 2:
      return newMessageInfo(DEFAULT_INSTANCE,
					"",
					new Object[] {
						"",
						"",
					});
      case 3:
      return new EventEnvelope();
      case 4:
      return new MessageBuilder<>(DEFAULT_INSTANCE);
      default:
      // Any methodId not handled by a case, including 2, stores the flag: 0 when arg is null,
      // otherwise 1.
      this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
      return null;
      case 6:
      Parser parser_ = PARSER;
      if (parser_ == null) {
        Class EventEnvelopeClass_ = EventEnvelope.class;
        synchronized (EventEnvelopeClass_) {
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
  }

  static {
    registerDefaultInstance(EventEnvelope.class, DEFAULT_INSTANCE = new EventEnvelope());
  }
}
