/*
 * Message in the generated protobuf style that holds a nudge's text, display limits and onboarding
 * card fields. dynamicMethod takes the requested number minus one. That value returns a byte 1,
 * the field info built from DEFAULT_INSTANCE, a new instance, a builder, the default instance or
 * the parser. Any other value, including 1, returns null. The static block registers
 * DEFAULT_INSTANCE with ProtoMessage.
 */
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
  /** The onboarding card: its id, image (a resource or a URI) and the string resources of its text. */
  public String cardId = "";
  public int imageResId;
  public String imageUri = "";
  public int titleResId;
  public int descriptionResId;
  public int buttonTextResId;
  /** Whether dismissing the card switches the camera to photo mode. */
  public boolean switchToPhoto;

  static {
    ProtoMessage.registerDefaultInstance(NudgeMetadata.class, DEFAULT_INSTANCE);
  }

  /**
   * title and message start empty rather than null; cardId and imageUri get the same from their
   * initializers.
   */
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
        // The volatile read skips the lock once PARSER is set, and the recheck under the class
        // lock keeps it to a single parser.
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
