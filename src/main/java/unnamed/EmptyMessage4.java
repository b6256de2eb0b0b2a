/*
 * Message with no fields whose dynamicMethod supplies an empty layout, new instances, builders,
 * the registered default instance and a parser made on first use.
 */
package unnamed;

public final class EmptyMessage4 extends GeneratedMessage<EmptyMessage4, MessageBuilder> implements MessageLite {
  private static volatile Parser<EmptyMessage4> PARSER;
  public static final EmptyMessage4 DEFAULT_INSTANCE;

  private EmptyMessage4() {}
  @Override
  protected final Object dynamicMethod(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
      // With no fields to check, methodId 1 always reports the message as initialized.
      return (byte) 1;
      case 2:
      return newMessageInfo(DEFAULT_INSTANCE,
					"",
					null);
      case 3:
      return new EmptyMessage4();
      case 4:
      return new MessageBuilder<>(DEFAULT_INSTANCE);
      default:
      break;
      case 6:
      Parser parser_ = PARSER;
      // PARSER is volatile and is read again inside the class lock, so concurrent callers end up
      // sharing one DefaultParser.
      if (parser_ == null) {
        Class EmptyMessage4Class_ = EmptyMessage4.class;
        synchronized (EmptyMessage4Class_) {
          parser_ = PARSER;
          if (parser_ == null) {
            PARSER = parser_ = new DefaultParser(DEFAULT_INSTANCE);
          }
        }
      }
      return parser_;
      case 5:
      return DEFAULT_INSTANCE;
    }
    return null;
  }

  static {
    registerDefaultInstance(EmptyMessage4.class, DEFAULT_INSTANCE = new EmptyMessage4());
  }
}
