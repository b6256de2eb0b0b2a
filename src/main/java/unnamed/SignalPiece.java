/*
 * Holds one named signal piece and answers requests 1, 4 and 6 of a with the byte 1, a new
 * instance and the default instance; every other number gets null.
 */
package unnamed;

/** One named piece of a stickiness signal and its value. */
public final class SignalPiece extends lhq<SignalPiece, lhk> {
  public static final SignalPiece DEFAULT_INSTANCE = new SignalPiece();
  public int bitField0;
  public String name = "";
  public SignalValue value;

  static {
    lhq.H(SignalPiece.class, DEFAULT_INSTANCE);
  }

  private SignalPiece() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new SignalPiece();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
