/*
 * A generated message type with a single metadata field; its class initializer builds the shared
 * default instance and registers it. dispatchMethod answers every framework request by code,
 * returning field metadata, a fresh instance, a builder, the default instance, or one lazily
 * created parser shared by all callers.
 */
package unnamed;

public final class BitmojiAppEvent extends
    GeneratedMessage2<BitmojiAppEvent, MessageBuilder3> {
  public BitmojiAppEvent() {
  }

  public static final BitmojiAppEvent DEFAULT_INSTANCE;

  static {
    BitmojiAppEvent defaultInstance = new BitmojiAppEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage2.registerDefaultInstance(
        BitmojiAppEvent.class, defaultInstance);
  }

  public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;

  private BitmojiEventMetadata bitmojiAppEventBase_;

  @Override
  public final Object dispatchMethod(
      int methodToInvoke) {
    // Request codes are shifted down by one, so code 3 lands on case 2 and returns the field
    // table; any code outside 1 to 6 falls through to the parser branch.
    switch (methodToInvoke - 1) {
      case 0 -> {
        return (byte) 1;
      }
      case 1 -> {
        return null;
      }
      case 2 -> {
        Object[] objects = new Object[] { "bitmojiAppEventBase_" };
        String info = "";
        return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3 -> {
        return new BitmojiAppEvent();
      }
      case 4 -> {
        return new MessageBuilder3<>(DEFAULT_INSTANCE);
      }
      case 5 -> {
        return DEFAULT_INSTANCE;
      }
      default -> {
        MessageParser2<BitmojiAppEvent> parser = PARSER;
        // The field is checked again under the class lock, and it is volatile, so concurrent first
        // calls still create only one parser.
        if (parser == null) {
          synchronized (BitmojiAppEvent.class) {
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

  private static volatile MessageParser2<BitmojiAppEvent> PARSER;
}
