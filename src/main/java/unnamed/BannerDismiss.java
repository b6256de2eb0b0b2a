/*
 * Declares a banner message with no fields of its own. BannerFactory attaches defaultInstance
 * itself as the payload with payloadCase 3 rather than building a new instance.
 */
package unnamed;

public final class BannerDismiss
  extends lhq<BannerDismiss, lhk>
  implements lja {

  public static final BannerDismiss defaultInstance;
  private static volatile ljf<BannerDismiss> parser;

  static {
    defaultInstance = new BannerDismiss();
    lhq.H(BannerDismiss.class, defaultInstance);
  }

  private BannerDismiss() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Passes null in place of the object array that the field-bearing banner messages hand to
        // z.
        return z(defaultInstance, "", null);
      case 3:
        return new BannerDismiss();
      case 4:
        return new lhk<>(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        // Double-checked locking on the volatile field keeps concurrent first calls to one shared
        // lhl.
        ljf localParser = parser;
        if (localParser == null) {
          synchronized (BannerDismiss.class) {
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
