/*
 * Extendable message with a port, a sequence number, a name, and a nested ResultHolder context,
 * FeatureToggle and ProbeTarget. dynamicMethod serves its layout, instances, an
 * ExtendableBuilder2, the default instance and a shared parser, and it caches the initialization
 * state.
 */
package unnamed;

public final class ProbeRequest extends ExtendableMessage<ProbeRequest, ExtendableBuilder2> implements ExtendableMessageOrBuilder {
  private static volatile Parser<ProbeRequest> PARSER;
  public int port;
  public ResultHolder context;
  public FeatureToggle toggle;
  public ProbeTarget target;
  public int sequence;
  public String name;
  public static final ProbeRequest DEFAULT_INSTANCE;
  private byte memoizedIsInitialized;

  private ProbeRequest() {
    // 2 means initialization is not yet determined; name starts empty, not null.
    this.memoizedIsInitialized = (byte) 2;
    this.name = "";
  }
  @Override
  protected final Object dynamicMethod(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
      return this.memoizedIsInitialized;
      case 2:
      return newMessageInfo(DEFAULT_INSTANCE,
					"",
					new Object[] {
						"",
						"",
						"",
						"",
						FieldPresenceChecker.CHAR_1D,
						"",
						"",
					});
      case 3:
      return new ProbeRequest();
      case 4:
      return new ExtendableBuilder2<>(DEFAULT_INSTANCE);
      default:
      // Unmatched ids, methodId 2 among them, store 0 if arg is null and 1 otherwise.
      this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
      return null;
      case 6:
      Parser parser_ = PARSER;
      if (parser_ == null) {
        Class ProbeRequestClass_ = ProbeRequest.class;
        synchronized (ProbeRequestClass_) {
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
    GeneratedMessage.registerDefaultInstance(ProbeRequest.class, DEFAULT_INSTANCE = new ProbeRequest());
  }
}
