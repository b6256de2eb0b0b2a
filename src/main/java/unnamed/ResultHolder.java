/*
 * Message pairing an int index with a nested ResultValue. Every framework request reaches it
 * through dynamicMethod, from layout and builder to default instance and parser.
 */
package unnamed;

public final class ResultHolder extends GeneratedMessage<ResultHolder, MessageBuilder> implements MessageLite {
  private static volatile Parser<ResultHolder> PARSER;
  public int index;
  public ResultValue result;
  public static final ResultHolder DEFAULT_INSTANCE;

  /**
   * index starts at 0 and result at null.
   */
  private ResultHolder() {}
  @Override
  protected final Object dynamicMethod(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
      return (byte) 1;
      case 2:
      return newMessageInfo(DEFAULT_INSTANCE,
					"",
					new Object[] {
						"",
						"",
					});
      case 3:
      return new ResultHolder();
      case 4:
      return new MessageBuilder<>(DEFAULT_INSTANCE);
      default:
      // methodId 2 and unknown ids break out to return null.
      break;
      case 6:
      Parser parser_ = PARSER;
      if (parser_ == null) {
        Class ResultHolderClass_ = ResultHolder.class;
        synchronized (ResultHolderClass_) {
          parser_ = PARSER;
          // This second check under the lock means only the first thread assigns PARSER.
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
    registerDefaultInstance(ResultHolder.class, DEFAULT_INSTANCE = new ResultHolder());
  }
}
