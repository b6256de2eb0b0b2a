package unnamed;

public final class LensStudioEvent extends
    GeneratedMessage2<LensStudioEvent, MessageBuilder3> {

  public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
  public static final LensStudioEvent DEFAULT_INSTANCE;
  private static volatile MessageParser2<LensStudioEvent> PARSER;
  // Read through its name listed in the message info
  private LensSessionEvent lensStudioEventBase_;

  @Override
  public final Object dynamicMethod(int method) {
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[]{"lensStudioEventBase_"};
        return new MessageInfo(
            DEFAULT_INSTANCE, "", objects
        );
      }
      case 3: {
        return new LensStudioEvent();
      }
      case 4: {
        return new MessageBuilder3<>(
            DEFAULT_INSTANCE
        );
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        MessageParser2<LensStudioEvent> parser = PARSER;

        if (parser == null) {
          synchronized (LensStudioEvent.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new MessageParser<>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
  }

  static {
    LensStudioEvent defaultInstance = new LensStudioEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage2.registerDefaultInstance(
        LensStudioEvent.class, defaultInstance
    );
  }
}
