/*
 * Message holding a count, a sequence number and a nested EventPayload, all exposed through the
 * layout, builder, instance and parser cases of dynamicMethod.
 */
package unnamed;

public final class EventRecord extends GeneratedMessage<EventRecord, MessageBuilder> implements MessageLite {
  private static volatile Parser<EventRecord> PARSER;
  public int count;
  public EventPayload payload;
  public int sequence;
  public static final EventRecord DEFAULT_INSTANCE;

  /**
   * No field is set here, so payload stays null and both ints stay 0 in a new instance.
   */
  private EventRecord() {}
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
      return new EventRecord();
      case 4:
      return new MessageBuilder<>(DEFAULT_INSTANCE);
      default:
      break;
      case 6:
      // The volatile read skips the lock once PARSER is set, and the second read under the lock
      // stops two threads from each creating a parser.
      Parser parser_ = PARSER;
      if (parser_ == null) {
        Class EventRecordClass_ = EventRecord.class;
        synchronized (EventRecordClass_) {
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
    registerDefaultInstance(EventRecord.class, DEFAULT_INSTANCE = new EventRecord());
  }
}
