/*
 * Message carrying a long timestamp, an int code and a string message. dynamicMethod returns its
 * field layout, new instances, a builder, the default instance or a shared parser.
 */
package unnamed;

public final class EventPayload extends GeneratedMessage<EventPayload, MessageBuilder> implements MessageLite {
  private static volatile Parser<EventPayload> PARSER;
  public long timestampMillis;
  public int code;
  public String message;
  public static final EventPayload DEFAULT_INSTANCE;

  private EventPayload() {
    // message starts as the empty string rather than null, so a new or default instance holds a
    // non-null string.
    this.message = "";
  }
  @Override
  protected final Object dynamicMethod(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
      return (byte) 1;
      case 2:
      return newMessageInfo(DEFAULT_INSTANCE,
					"",
					new Object[] {
						"",
						"",
						"",
					});
      case 3:
      return new EventPayload();
      case 4:
      return new MessageBuilder<>(DEFAULT_INSTANCE);
      default:
      // methodId 2 and any unknown id fall through to the final return null.
      break;
      case 6:
      Parser parser_ = PARSER;
      if (parser_ == null) {
        Class EventPayloadClass_ = EventPayload.class;
        synchronized (EventPayloadClass_) {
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
    registerDefaultInstance(EventPayload.class, DEFAULT_INSTANCE = new EventPayload());
  }
}
