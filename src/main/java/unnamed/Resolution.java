/*
 * Proto-style message holding a resolution's integer width and height; toProto fills both, and
 * RecordingProfileFunction reads them, using DEFAULT_INSTANCE when a status has none.
 */
package unnamed;

public final class Resolution extends lhq<Resolution, MessageBuilder2> implements lja {
  public static final Resolution DEFAULT_INSTANCE;
  public int height;
  private static volatile ljf<Resolution> parser;
  public int width;

  private Resolution() {}

  @Override
  protected final java.lang.Object a(int i, java.lang.Object s) {
    // Dispatches on i - 1 to return 1, a new message, a builder, the default instance or the
    // shared parser; unlisted values return null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", ""};
        return lhq.z(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new Resolution();
      case 4:
        return new MessageBuilder2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is created lazily with double-checked locking on the class; the volatile
        // field publishes it.
        ljf<Resolution> parser2 = parser;
        if (parser2 == null) {
          synchronized (Resolution.class) {
            parser2 = parser;
            if (parser2 == null) {
              parser2 = new lhl<>(DEFAULT_INSTANCE);
              parser = parser2;
            }
          }
        }
        return parser2;
      default:
        return null;
    }
  }

  static {
    Resolution resolution = new Resolution();
    DEFAULT_INSTANCE = resolution;
    lhq.H(Resolution.class, resolution);
  }

}
