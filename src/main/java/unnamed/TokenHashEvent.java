package unnamed;

public final class TokenHashEvent
    extends GeneratedMessage2<TokenHashEvent, MessageBuilder3> {
  public static final int DEVICE_TOKEN_HASH_FIELD_NUMBER = 1;

  public static final int REASON_FIELD_NUMBER = 2;

  public static final int VOIP_DEVICE_TOKEN_HASH_FIELD_NUMBER = 3;

  public static final TokenHashEvent DEFAULT_INSTANCE = new TokenHashEvent();

  private java.lang.String deviceTokenHash_ = "";

  private java.lang.String reason_ = "";

  private java.lang.String voipDeviceTokenHash_ = "";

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
        Object[] objects = new Object[]{
            "deviceTokenHash_",
            "reason_",
            "voipDeviceTokenHash_",
        };
        String info = "";
        return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new TokenHashEvent();
      }
      case 4: {
        return new MessageBuilder3<>(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        MessageParser2<TokenHashEvent> parser = PARSER;
        if (parser == null) {
          synchronized (TokenHashEvent.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new MessageParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
  }


  static {
    GeneratedMessage2.registerDefaultInstance(TokenHashEvent.class, DEFAULT_INSTANCE);
  }
  private static volatile MessageParser2<TokenHashEvent> PARSER;
}
