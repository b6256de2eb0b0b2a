/*
 * Message holding a word's text, the rendered word, and its word and paragraph indexes, with a
 * shared default instance and a lazily created parser.
 */
package unnamed;

/** Position of a word in the rendered text. */
public final class StartWordPosition extends lhq<StartWordPosition, MessageBuilder2>
    implements lja {
  public String text;
  public RenderableWord word;
  public int wordIndex;
  public int paragraphIndex;

  private StartWordPosition() {
    text = "";
  }

  @Override
  protected final Object a(int method, Object arg2) {
    // The dispatch value minus one picks the result: 3 a new empty instance, 4 a builder over the
    // default, 5 the default instance, 6 the parser; anything unlisted returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return z(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
      case 3:
        return new StartWordPosition();
      case 4:
        return new MessageBuilder2<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile field creates the parser at most once.
        ljf parser = PARSER;
        if (parser == null) {
          synchronized (StartWordPosition.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new lhl<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  public static final StartWordPosition DEFAULT_INSTANCE;

  static {
    StartWordPosition startWordPosition = new StartWordPosition();
    lhq.H(StartWordPosition.class, startWordPosition);
    DEFAULT_INSTANCE = startWordPosition;
  }

  private static volatile ljf<StartWordPosition> PARSER;
}
