/*
 * Lite protobuf message holding the selector options: five boolean flags, a label string, an int
 * bit field, and one default instance registered when the class loads. The protobuf runtime
 * reaches the class through dynamicMethod. It returns the initialized flag, the message info, new
 * instances, a builder, the default instance, or a shared parser that is created lazily.
 */
package unnamed;

/**
 * These options configure how an account is selected by the {@link SelectAccountActivity}.
 *
 * <p>It is used as part of a {@link Intent} in order to launch the {@link
 * SelectAccountActivity}.
 */
public final class SelectAccountOptions extends LiteMessage<SelectAccountOptions, MessageBuilder> implements LiteMessageOrBuilder {
  public int bitField0;
  public boolean enabled;
  public boolean selected;
  public boolean required;
  public boolean hidden;
  public String label = "";
  public boolean locked;
  private static volatile LiteParser<SelectAccountOptions> parser;
  public static final SelectAccountOptions DEFAULT_INSTANCE = new SelectAccountOptions();

  private SelectAccountOptions() {
    
  }

  @Override
  protected Object dynamicMethod(int method, Object arg0) {
    // Cases are keyed on method minus one. For example, method 7 gives case 6, the parser, while
    // method 2 gives case 1, which has no branch and returns null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objects = new Object[] {"", "", "", "", "", "", ""};
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new SelectAccountOptions();
      }
      case 4: {
        return new MessageBuilder<>(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        LiteParser<SelectAccountOptions> parser = SelectAccountOptions.parser;
        // Double-checked under the class lock, so only one parser is created and the volatile
        // field publishes it to other threads.
        if (parser == null) {
          synchronized (SelectAccountOptions.class) {
            parser = SelectAccountOptions.parser;
            if (parser == null) {
              parser =
                  new DefaultParser<>(DEFAULT_INSTANCE);
              SelectAccountOptions.parser = parser;
            }
          }
        }
        return parser;
      }
      default: {
        return null;
      }
    }
  }

  static {
    LiteMessage.registerDefaultInstance(SelectAccountOptions.class, DEFAULT_INSTANCE);
  }
}
