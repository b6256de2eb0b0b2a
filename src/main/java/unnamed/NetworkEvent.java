/*
 * Message with host and path strings, start, end and duration times, a retry count, an error code,
 * a priority, and nested EventDetails and ConfigFlags. dynamicMethod supplies its layout,
 * instances, builder, default instance and a lazily created parser, and it caches the
 * initialization result in memoizedIsInitialized.
 */
package unnamed;

public final class NetworkEvent extends GeneratedMessage<NetworkEvent, MessageBuilder> implements MessageLite {
  private static volatile Parser<NetworkEvent> PARSER;
  public String host;
  public String path;
  public long durationMillis;
  public int retryCount;
  public long startTimeMillis;
  public int errorCode;
  public EventDetails details;
  public ConfigFlags config;
  public long endTimeMillis;
  public int priority;
  public static final NetworkEvent DEFAULT_INSTANCE;
  private byte memoizedIsInitialized;

  private NetworkEvent() {
    // 2 stands for a state not yet computed; the two strings start empty, so neither is null on a
    // new instance.
    this.memoizedIsInitialized = (byte) 2;
    this.host = "";
    this.path = "";
    ProtobufLists<Object> emptyList = ProtobufLists.EMPTY_LIST;
  }
  @Override
  protected final Object dynamicMethod(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
      return this.memoizedIsInitialized;
      case 2:
      // EventCode.enumVerifier() appears twice, attaching the same value check to two entries of
      // the layout.
      return newMessageInfo(DEFAULT_INSTANCE,
					"",
					new Object[] {
						"",
						"",
						EventCode.enumVerifier(),
						"",
						EventCode.enumVerifier(),
						"",
						"",
						"",
						"",
						"",
						"",
						"",
					});
      case 3:
      return new NetworkEvent();
      case 4:
      return new MessageBuilder<>(DEFAULT_INSTANCE);
      default:
      // methodId 2 and every other unmatched id write the flag here: 0 for a null arg, 1
      // otherwise.
      this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
      return null;
      case 6:
      Parser parser_ = PARSER;
      if (parser_ == null) {
        Class NetworkEventClass_ = NetworkEvent.class;
        synchronized (NetworkEventClass_) {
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
    registerDefaultInstance(NetworkEvent.class, DEFAULT_INSTANCE = new NetworkEvent());
  }
}
