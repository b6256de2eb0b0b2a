/*
 * Message with two int fields, value and index. Its builder, parser, default instance and field
 * layout are all served through dynamicMethod.
 */
package unnamed;

public final class ChannelIndex extends GeneratedMessage<ChannelIndex, MessageBuilder> implements MessageLite {
  private static volatile Parser<ChannelIndex> PARSER;
  public int value;
  public int index;
  public static final ChannelIndex DEFAULT_INSTANCE;

  private ChannelIndex() {
    // index defaults to -1 rather than 0, so new and default instances read -1 until it is set.
    this.index = -1;
  }
  @Override
  protected final Object dynamicMethod(int methodId, Object arg) {
    // Cases are offset by one: methodId 1 returns a fixed 1, 3 the field layout, 4 a new instance,
    // 5 a builder, 6 the default instance and 7 the parser; any other id, such as 2, returns null.
    switch (methodId - 1) {
      case 0:
      return (byte) 1;
      case 2:
      return newMessageInfo(DEFAULT_INSTANCE,
					"",
					new Object[] {
						"",
						"",
						FieldPresenceChecker.SHORT_1D,
					});
      case 3:
      return new ChannelIndex();
      case 4:
      return new MessageBuilder<>(DEFAULT_INSTANCE);
      default:
      break;
      case 6:
      Parser parser_ = PARSER;
      if (parser_ == null) {
        Class ChannelIndexClass_ = ChannelIndex.class;
        synchronized (ChannelIndexClass_) {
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
    registerDefaultInstance(ChannelIndex.class, DEFAULT_INSTANCE = new ChannelIndex());
  }
}
