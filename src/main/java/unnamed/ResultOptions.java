/*
 * Declares a message with ints a, d, f and b, an untyped Object c, a nested Dimensions e and a
 * String g, and lets a hand the runtime its default, new instances, builders and a shared parser.
 */
package unnamed;

/**
 * ResultOptions protobuf message.
 * Field names are resolved reflectively from the message info and keep their short form.
 */
public final class ResultOptions extends lhq<ResultOptions, MessageBuilder2>
    implements lja {

  /**
   * Default static instance
   */
  public static final ResultOptions DEFAULT_INSTANCE;

  public int a;

  public Object c;

  public int d;

  public Dimensions e;

  public int f;

  /**
   * b and g are initialized explicitly, so g starts as an empty String rather than null, while c
   * and e start null.
   */
  public int b = 0;

  public String g = "";

  private ResultOptions() {}

  @Override
  protected final Object a(int i, Object o) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          // Nine entries: six empty strings, the primary and secondary enum verifiers, then one
          // more string.
          Object[] objects = {"", "", "", "", "", "",
              ResultOptionsPrimaryEnum.internalGetVerifier(),
              ResultOptionsSecondaryEnum.internalGetVerifier(), ""};
          return z(DEFAULT_INSTANCE,
              "",
              objects);
        }
      case 3:
        return new ResultOptions();
      case 4:
        return new MessageBuilder2<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          ljf parser = PARSER;
          if (parser == null) {
            synchronized (ResultOptions.class) {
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

  private static volatile ljf<ResultOptions> PARSER;

  static {
    ResultOptions instance = new ResultOptions();
    DEFAULT_INSTANCE = instance;
    lhq.H(ResultOptions.class, instance);
  }
}
