/*
 * Holds a stickiness signal message whose default is registered once in a static block. Its
 * dispatch method answers only three requests.
 */
package unnamed;

/** A named stickiness signal: its locale and its pieces. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StickySignal extends lhq<StickySignal, lhm> {
  public static final StickySignal DEFAULT_INSTANCE = new StickySignal();
  public int bitField0;
  public String name = "";
  public SignalLocale locale;
  public lhz<SignalPiece> pieces = (lhz<SignalPiece>) (lhz) lji.b;

  static {
    lhq.H(StickySignal.class, DEFAULT_INSTANCE);
  }

  private StickySignal() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    // The request number is shifted down by one: 1 gives the byte 1, 4 a fresh signal and 6 the
    // shared default. Any other request gets null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new StickySignal();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
