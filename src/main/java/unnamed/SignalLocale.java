package unnamed;

/** The locale of a stickiness signal: the language of the text it came from. */
public final class SignalLocale extends lhq<SignalLocale, lhk> {
  public static final SignalLocale DEFAULT_INSTANCE = new SignalLocale();
  public int bitField0;
  public String language = "";

  static {
    lhq.H(SignalLocale.class, DEFAULT_INSTANCE);
  }

  private SignalLocale() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new SignalLocale();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
