/*
 * Groups a bits int and five ShutterFlags sub-messages, each null until assigned, and answers the
 * runtime's numbered requests in a with the default instance, new instances, builders or one
 * lazily created parser.
 */
package unnamed;

/**
 * ShutterFlagGroup protobuf message.
 * Contains nested ShutterFlags messages.
 * The runtime reads and writes the fields in their declared order.
 */
public final class ShutterFlagGroup extends lhq<ShutterFlagGroup, MessageBuilder2>
    implements lja {

  /**
   * Default static instance
   */
  public static final ShutterFlagGroup DEFAULT_INSTANCE;

  public int bits;

  public ShutterFlags first;

  public ShutterFlags second;

  public ShutterFlags third;

  public ShutterFlags fourth;

  public ShutterFlags fifth;

  private ShutterFlagGroup() {}

  @Override
  protected final Object a(int i, Object o) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          // Six entries, the same count as the six declared fields once bits is counted with the
          // five sub-messages.
          Object[] objects = {"", "", "", "", "", ""};
          return z(DEFAULT_INSTANCE,
              "",
              objects);
        }
      case 3:
        return new ShutterFlagGroup();
      case 4:
        return new MessageBuilder2<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          ljf parser = PARSER;
          if (parser == null) {
            synchronized (ShutterFlagGroup.class) {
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

  private static volatile ljf<ShutterFlagGroup> PARSER;

  static {
    // DEFAULT_INSTANCE is assigned before lhq.H receives it, so the static final is already set
    // when that call runs.
    ShutterFlagGroup instance = new ShutterFlagGroup();
    DEFAULT_INSTANCE = instance;
    lhq.H(ShutterFlagGroup.class, instance);
  }
}
