/*
 * Extendable message with no declared fields. dynamicMethod hands out its empty layout, builder,
 * default instance and lazily built parser, and records whether it has been found initialized.
 */
package unnamed;

public final class ConfigFlags extends ExtendableMessage<ConfigFlags, ExtendableBuilder2> implements ExtendableMessageOrBuilder {
  private static volatile Parser<ConfigFlags> PARSER;
  public static final ConfigFlags DEFAULT_INSTANCE;
  private byte memoizedIsInitialized;

  private ConfigFlags() {
    // 2 marks the initialization state as not yet computed; the default branch later overwrites it
    // with 0 or 1.
    this.memoizedIsInitialized = (byte) 2;
  }
  @Override
  protected final Object dynamicMethod(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
      return this.memoizedIsInitialized;
      case 2:
      return newMessageInfo(DEFAULT_INSTANCE,
					"",
					null);
      case 3:
      return new ConfigFlags();
      case 4:
      return new ExtendableBuilder2<>(DEFAULT_INSTANCE);
      default:
      // Every methodId without its own case, including 2, lands here: a null arg stores 0 and any
      // other arg stores 1.
      this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
      return null;
      case 6:
      Parser parser_ = PARSER;
      if (parser_ == null) {
        Class ConfigFlagsClass_ = ConfigFlags.class;
        synchronized (ConfigFlagsClass_) {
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
  }

  static {
    GeneratedMessage.registerDefaultInstance(ConfigFlags.class, DEFAULT_INSTANCE = new ConfigFlags());
  }
}
