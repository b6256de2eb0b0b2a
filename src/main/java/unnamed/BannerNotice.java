/*
 * Holds a non-interactive banner's text, display duration, category number and visibility flag,
 * with bitField recording which fields were written. category stores a BannerCategory number
 * rather than the enum. Case 2 of a passes BannerCategory.getVerifier() in slot 4 of its object
 * array.
 */
package unnamed;

/**
 * A non-interactive banner.
 */
public final class BannerNotice
  extends lhq<BannerNotice, lhk>
  implements lja {

  public static final BannerNotice defaultInstance;
  /**
   * Masks written by BannerFactory: 1 text, 2 durationMillis, 8 category. Mask 4 is never written
   * there, and visible keeps its true default.
   */
  public int bitField;
  public int category;
  public int durationMillis;
  public String text = "";
  public boolean visible = true;
  private static volatile ljf<BannerNotice> parser;

  static {
    defaultInstance = new BannerNotice();
    lhq.H(BannerNotice.class, defaultInstance);
  }

  private BannerNotice() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    // method - 1 selects the case, so method 2 has no case and returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[6];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = "";
        objects[4] = BannerCategory.getVerifier();
        objects[5] = "";
        return z(defaultInstance,
          "", objects);
      case 3:
        return new BannerNotice();
      case 4:
        return new lhk<>(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        ljf localParser = parser;
        if (localParser == null) {
          synchronized (BannerNotice.class) {
            localParser = parser;
            if (localParser == null) {
              localParser = new lhl<>(defaultInstance);
              parser = localParser;
            }
          }
        }
        return localParser;
      default:
        return null;
    }
  }
}
