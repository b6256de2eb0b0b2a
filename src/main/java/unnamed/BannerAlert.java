/*
 * Holds one interactive banner's title, body, two button labels, icon value and dismissible flag,
 * with bitField recording which fields were written. BannerFactory fills these on a builder
 * obtained from defaultInstance.m() and attaches the result as payload 2 of a SystemFeedbackData.
 */
package unnamed;

/**
 * An alert banner.
 */
public final class BannerAlert
  extends lhq<BannerAlert, lhk>
  implements lja {

  public static final BannerAlert defaultInstance;
  public String body = "";
  /**
   * Masks written by BannerFactory: 1 title, 2 body, 4 primaryLabel, 8 secondaryLabel, 0x10
   * iconType, 0x20 dismissible.
   */
  public int bitField;
  public int iconType;
  public String primaryLabel = "";
  public String secondaryLabel = "";
  /**
   * BannerFactory clears this only in createBanner's ordinal-12 branch, setting bit 0x20 with it.
   */
  public boolean dismissible = true;
  public String title = "";
  private static volatile ljf<BannerAlert> parser;

  static {
    defaultInstance = new BannerAlert();
    lhq.H(BannerAlert.class, defaultInstance);
  }

  private BannerAlert() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    // Dispatch is on method - 1, so method 1 gives byte 1 and method 7 gives the parser; method 2
    // has no case and returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[8];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = "";
        objects[4] = "";
        objects[5] = "";
        objects[6] = BannerEnums.CHAR_ARRAY_2D;
        objects[7] = "";
        return z(defaultInstance,
          "",
          objects);
      case 3:
        return new BannerAlert();
      case 4:
        return new lhk<>(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        ljf localParser = parser;
        if (localParser == null) {
          synchronized (BannerAlert.class) {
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
