/*
 * Holds a bits int, three booleans and two ints, and through a serves the runtime its default
 * instance, fresh instances, builders and a single shared parser; enableD is the one helper that
 * edits a message.
 */
package unnamed;

/**
 * ShutterFlags protobuf message.
 * The runtime reads and writes the fields in their declared order.
 */
public final class ShutterFlags extends lhq<ShutterFlags, MessageBuilder2>
    implements lja {

  /**
   * Default static instance
   */
  public static final ShutterFlags DEFAULT_INSTANCE;

  public int bits;

  public boolean flagA;

  public boolean flagB;

  public boolean flagC;

  public int level;

  public int mode;

  private ShutterFlags() {}

  /** Sets flagC to true and marks it present. */
  static void enableD(ShutterFlags shutterFlags) {
    // The OR sets only the value-4 bit and keeps the rest, so bits 1 becomes 5 and a second call
    // leaves 5 unchanged; a null argument throws NullPointerException.
    shutterFlags.bits |= 4;
    shutterFlags.flagC = true;
  }

  @Override
  protected final Object a(int i, Object o) {
    // Shifted by one: request 7 reaches case 6, while request 2 has no case and returns null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = {"", "", "", "", "", ""};
          return z(DEFAULT_INSTANCE,
              "",
              objects);
        }
      case 3:
        return new ShutterFlags();
      case 4:
        return new MessageBuilder2<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          ljf parser = PARSER;
          if (parser == null) {
            synchronized (ShutterFlags.class) {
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

  private static volatile ljf<ShutterFlags> PARSER;

  static {
    ShutterFlags instance = new ShutterFlags();
    DEFAULT_INSTANCE = instance;
    lhq.H(ShutterFlags.class, instance);
  }
}
