package unnamed;

public final class NudgeMetadata extends ProtoMessage<NudgeMetadata, ProtoBuilder>
    implements ProtoMessageApi {
  private static volatile ProtoParser<NudgeMetadata> PARSER;
  public static final NudgeMetadata DEFAULT_INSTANCE = new NudgeMetadata();

  public int bitField0;
  public String title;
  public String message;
  public boolean dismissable;
  public int timeout;
  public int maxCount;
  public int threshold;
  public int priority;

  static {
    ProtoMessage.registerDefaultInstance(NudgeMetadata.class, DEFAULT_INSTANCE);
  }

  private NudgeMetadata() {
    title = "";
    message = "";
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          ""
        };
        return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new NudgeMetadata();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        ProtoParser<NudgeMetadata> parser = PARSER;
        if (parser == null) {
          synchronized (NudgeMetadata.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultProtoParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        return null;
    }
  }
}
