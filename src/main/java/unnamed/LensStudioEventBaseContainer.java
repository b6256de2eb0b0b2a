/*
 * Message type with a single LensSessionEvent field, number 1. The static block registers its
 * default instance, and dynamicMethod answers numbered requests for schema info, a new instance, a
 * builder, the default instance or the parser.
 */
package unnamed;

public final class LensStudioEventBaseContainer extends GeneratedMessage2<LensStudioEventBaseContainer, MessageBuilder3> {
  public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
  private static volatile MessageParser2<LensStudioEventBaseContainer> PARSER;
  public static final LensStudioEventBaseContainer DEFAULT_INSTANCE = new LensStudioEventBaseContainer();
  private LensSessionEvent lensStudioEventBase_;

  static {
          GeneratedMessage2.registerDefaultInstance(LensStudioEventBaseContainer.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int i) {
    // Codes start at 1: code 4 maps to case 3 and returns a fresh empty message; codes outside 1
    // to 6 fall through to default.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = {"lensStudioEventBase_"};
          return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
          return new LensStudioEventBaseContainer();
      case 4:
          return new MessageBuilder3(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
          MessageParser2<LensStudioEventBaseContainer> parser = PARSER;
          // Double-checked locking: the volatile PARSER is read again under the class lock, so
          // only one parser is created.
          if (parser == null) {
        synchronized (LensStudioEventBaseContainer.class) {
            parser = PARSER;
          if (parser == null) {
              parser = new MessageParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
          }
        }
      }
        return parser;
    }
  }
}
