/*
 * Declares a message type with five int fields and answers every numbered runtime request through
 * a: the shared default instance, fresh instances, builders, or one parser created lazily.
 */
package unnamed;

/**
 * Dimensions protobuf message.
 * Field names are resolved reflectively from the message info and keep their short form.
 */
public final class Dimensions extends lhq<Dimensions, MessageBuilder2>
    implements lja {

  /**
   * Default static instance
   */
  public static final Dimensions DEFAULT_INSTANCE;

  public int a;

  public int b;

  public int c;

  public int d;

  public int e;

  private Dimensions() {}

  @Override
  protected final Object a(int i, Object o) {
    // i is shifted down by one, so request 1 lands on case 0 and request 7 on case 6, while
    // request 2 has no case and falls through to default, returning null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = {"", "", "", "", ""};
          return z(DEFAULT_INSTANCE,
              "",
              objects);
        }
      case 3:
        return new Dimensions();
      case 4:
        return new MessageBuilder2<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // The volatile PARSER is read once without locking; the second read under the class lock
          // stops two racing threads from each storing their own DefaultParser.
          ljf parser = PARSER;
          if (parser == null) {
            synchronized (Dimensions.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        return null;
    }
  }

  private static volatile ljf<Dimensions> PARSER;

  static {
    Dimensions instance = new Dimensions();
    DEFAULT_INSTANCE = instance;
    lhq.H(Dimensions.class, instance);
  }
}
