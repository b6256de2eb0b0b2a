/*
 * Message grouping an int version, an EventPayload metadata field and two lists, samples of
 * LatencySample and records of EventRecord. dynamicMethod supplies its layout, instances, builder,
 * default instance and lazily built parser.
 */
package unnamed;

public final class EventSession extends GeneratedMessage<EventSession, MessageBuilder> implements MessageLite {
  private static volatile Parser<EventSession> PARSER;
  public int version;
  public EventPayload metadata;
  public ProtobufList<LatencySample> samples;
  public ProtobufList<EventRecord> records;
  public static final EventSession DEFAULT_INSTANCE;

  private EventSession() {
    // Both lists start as the shared empty list, cast through the raw type, so a new instance
    // holds that list instead of null.
    this.samples = (ProtobufList<LatencySample>) (ProtobufList) ProtobufLists.EMPTY_LIST;
    this.records = (ProtobufList<EventRecord>) (ProtobufList) ProtobufLists.EMPTY_LIST;
  }
  @Override
  protected final Object dynamicMethod(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
      return (byte) 1;
      case 2:
      // The layout array names the LatencySample and EventRecord classes alongside the entries for
      // the two list fields, matching their element types.
      return newMessageInfo(DEFAULT_INSTANCE,
					"",
					new Object[] {
						"",
						"",
						LatencySample.class,
						"",
						EventRecord.class,
						"",
					});
      case 3:
      return new EventSession();
      case 4:
      return new MessageBuilder<>(DEFAULT_INSTANCE);
      default:
      break;
      case 6:
      Parser parser_ = PARSER;
      if (parser_ == null) {
        Class EventSessionClass_ = EventSession.class;
        synchronized (EventSessionClass_) {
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
    registerDefaultInstance(EventSession.class, DEFAULT_INSTANCE = new EventSession());
  }
}
