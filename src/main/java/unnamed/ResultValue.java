/*
 * ResultValue is a generated message with no fields; dynamicMethod answers the runtime's numbered
 * requests with its initialized flag, an empty message info, a new instance, a builder, the
 * default instance or one lazily made parser.
 */
package unnamed;

/** The message that a ResultHolder holds as its result; no field of it is read or written. */
public final class ResultValue extends GeneratedMessage<ResultValue, MessageBuilder> implements MessageLite {
  private static volatile Parser<ResultValue> PARSER;
  public static final ResultValue DEFAULT_INSTANCE;

  private ResultValue() {}

  @Override
  protected final Object dynamicMethod(int methodId, Object arg) {
    // Request numbers are shifted down by one, so request 1 reaches case 0; case 1 and unknown
    // numbers give null.
    switch (methodId - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // The info has an empty layout and no field names, in step with the message declaring no
        // fields.
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new ResultValue();
      case 4:
        return new MessageBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: PARSER is volatile and read again under the class lock, so only
        // one parser is ever stored.
        Parser<ResultValue> parser = PARSER;
        if (parser == null) {
          synchronized (ResultValue.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  static {
    // The default instance is made when the class loads, so case 5 never returns null.
    registerDefaultInstance(ResultValue.class, DEFAULT_INSTANCE = new ResultValue());
  }
}
