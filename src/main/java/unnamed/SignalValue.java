package unnamed;

/** The value of a signal piece; valueCase tells which kind value holds (3: a TermValue). */
public final class SignalValue extends lhq<SignalValue, lhk> {
  public static final SignalValue DEFAULT_INSTANCE = new SignalValue();
  public int valueCase;
  public Object value;

  static {
    lhq.H(SignalValue.class, DEFAULT_INSTANCE);
  }

  private SignalValue() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new SignalValue();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
