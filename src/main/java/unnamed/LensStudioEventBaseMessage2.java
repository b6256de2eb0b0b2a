/*
 * Single-field message type whose only field, number 1, is a LensSessionEvent. The static block
 * registers the default instance, and dynamicMethod maps each numbered code to schema info, a new
 * instance, a builder, the default instance or the parser.
 */
package unnamed;

public final class LensStudioEventBaseMessage2 extends GeneratedMessage2<LensStudioEventBaseMessage2, MessageBuilder3> {
  public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
  private static volatile MessageParser2<LensStudioEventBaseMessage2> PARSER;
  public static final LensStudioEventBaseMessage2 DEFAULT_INSTANCE = new LensStudioEventBaseMessage2();
  private LensSessionEvent lensStudioEventBase_;

  static {
      GeneratedMessage2.registerDefaultInstance(LensStudioEventBaseMessage2.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int i) {
    // Case indexes are the code minus 1; for example code 6 hits case 5 and returns
    // DEFAULT_INSTANCE, while other codes reach default.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = {"lensStudioEventBase_"};
          return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
          return new LensStudioEventBaseMessage2();
      case 4:
          return new MessageBuilder3(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
          MessageParser2<LensStudioEventBaseMessage2> parser = PARSER;
          // The first check skips locking once the parser exists; the second, under the lock,
          // keeps two threads from each building one.
          if (parser == null) {
        synchronized (LensStudioEventBaseMessage2.class) {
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
