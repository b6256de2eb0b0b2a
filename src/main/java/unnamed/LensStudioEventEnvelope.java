/*
 * A generated message class with a single message field, lensStudioEventBase_, declared as field
 * number 1. DEFAULT_INSTANCE is registered with the base class when the class loads. dynamicMethod
 * subtracts one from its argument and answers by index: a byte 1, null, a MessageInfo naming the
 * one field, a new empty instance, a builder over the default instance, the default instance
 * itself, and for any other index a parser.
 */
package unnamed;

public final class LensStudioEventEnvelope extends GeneratedMessage2<LensStudioEventEnvelope, MessageBuilder3> {
  public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
  private static volatile MessageParser2<LensStudioEventEnvelope> PARSER;
  public static final LensStudioEventEnvelope DEFAULT_INSTANCE = new LensStudioEventEnvelope();
  private LensSessionEvent lensStudioEventBase_;

  static {
    GeneratedMessage2.registerDefaultInstance(LensStudioEventEnvelope.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int i) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
      case 3:
        return new LensStudioEventEnvelope();
      case 4:
        return new MessageBuilder3<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        // Double-checked locking. PARSER is volatile and is checked again inside the lock, so at
        // most one parser is created and threads that read it outside the lock see it fully built.
        MessageParser2<LensStudioEventEnvelope> messageParser2 = PARSER;
        if (messageParser2 == null) {
          synchronized (LensStudioEventEnvelope.class) {
            messageParser2 = PARSER;
            if (messageParser2 == null) {
              messageParser2 = new MessageParser<>(DEFAULT_INSTANCE);
              PARSER = messageParser2;
            }
          }
        }
        return messageParser2;
    }
  }
}
