/*
 * Message with major, minor and patch longs, a string suffix and an int bitField0. dynamicMethod
 * provides its three-entry layout, new instances, builder, default instance and a lazily made
 * parser.
 */
package unnamed;

public final class VersionInfo extends GeneratedMessage<VersionInfo, MessageBuilder> implements MessageLite {
  private static volatile Parser<VersionInfo> PARSER;
  public int bitField0;
  public long major;
  public long minor;
  public long patch;
  /**
   * suffix is initialized at its declaration, so every instance, the default included, starts with
   * an empty string.
   */
  public String suffix = "";
  public static final VersionInfo DEFAULT_INSTANCE;

  private VersionInfo() {}
  @Override
  protected final Object dynamicMethod(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
      // methodId 1 always reports the message as initialized.
      return (byte) 1;
      case 2:
      return newMessageInfo(DEFAULT_INSTANCE,
					"",
					new Object[] {
						"",
						"",
						"",
					});
      case 3:
      return new VersionInfo();
      case 4:
      return new MessageBuilder<>(DEFAULT_INSTANCE);
      default:
      break;
      case 6:
      Parser parser_ = PARSER;
      // Skips the lock once a parser exists.
      if (parser_ == null) {
        Class VersionInfoClass_ = VersionInfo.class;
        synchronized (VersionInfoClass_) {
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
    registerDefaultInstance(VersionInfo.class, DEFAULT_INSTANCE = new VersionInfo());
  }
}
