package unnamed;

/** The value of a Term signal piece; valueCase 1: value holds the term string. */
public final class TermValue extends lhq<TermValue, lhk> {
  public static final TermValue DEFAULT_INSTANCE = new TermValue();
  public int valueCase;
  public Object value;

  static {
    lhq.H(TermValue.class, DEFAULT_INSTANCE);
  }

  private TermValue() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new TermValue();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
