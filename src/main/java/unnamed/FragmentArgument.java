/*
 * A one-field message carrying cameraMode. dynamicMethod answers numbered requests: 1 gives the
 * byte 1, 3 message info built from the default instance, 4 a new instance, 5 a ProtoBuilder, 6
 * the shared default and 7 the parser, and other numbers return null. DEFAULT_INSTANCE is created
 * by its field initializer, which runs before the static block registers it with ProtoMessage.
 */
package unnamed;

/** The storage indicator fragment's argument: the camera mode whose storage it shows (0, 1 or 2; 2 is video). */
public final class FragmentArgument extends ProtoMessage<FragmentArgument, ProtoBuilder>
    implements ProtoMessageApi {
  private static volatile ProtoParser<FragmentArgument> PARSER;
  public static final FragmentArgument DEFAULT_INSTANCE = new FragmentArgument();

  public int cameraMode;

  static {
    ProtoMessage.registerDefaultInstance(FragmentArgument.class, DEFAULT_INSTANCE);
  }

  private FragmentArgument() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
      case 3:
        return new FragmentArgument();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        ProtoParser<FragmentArgument> parser = PARSER;
        if (parser == null) {
          // PARSER is read once without the lock and again under the class lock. Concurrent first
          // calls therefore build a single DefaultProtoParser, and once it is published through
          // the volatile field, later calls skip the lock.
          synchronized (FragmentArgument.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultProtoParser<>(DEFAULT_INSTANCE);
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
