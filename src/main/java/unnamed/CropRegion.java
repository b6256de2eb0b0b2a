/*
 * Holds a rectangle as four floats (x, y, width, height) in the lhq-based message scheme. A
 * default instance is built and registered with lhq.H when the class loads, and a parser is
 * created on first request and then shared.
 */
package unnamed;

public final class CropRegion extends lhq<CropRegion, MessageBuilder2> implements lja {
  public static final CropRegion DEFAULT_INSTANCE;
  private static volatile ljf<CropRegion> parser;

  public float height;
  public float width;
  public float x;
  public float y;

  private CropRegion () {}

  static {
    DEFAULT_INSTANCE = new CropRegion();
    lhq.H(CropRegion.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object a(int i, Object obj) {
    // Dispatches on i - 1. i = 1 gives the byte 1, i = 3 the result of z over the field array, i =
    // 4 a new instance, i = 5 a new MessageBuilder2, i = 6 the default instance and i = 7 the
    // parser. Any other i, including 2, gives null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = new Object[4];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        objArr[3] = "";
        return z(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new CropRegion();
      case 4:
        return new MessageBuilder2<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        ljf<CropRegion> parser2 = parser;
        if (parser2 == null) {
          // Checks again under the class lock so that racing threads create one DefaultParser; the
          // volatile field publishes it to readers outside the lock.
          synchronized (CropRegion.class) {
            parser2 = parser;
            if (parser2 == null) {
              parser2 = new DefaultParser<>(DEFAULT_INSTANCE);
              parser = parser2;
            }
          }
        }
        return parser2;
      default:
        return null;
    }
  }

}
