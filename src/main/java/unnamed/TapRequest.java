package unnamed;

/** A request made from a tap on the result: its type, the text and the interaction signals. */
public final class TapRequest extends lhq<TapRequest, lhm> {
  public static final TapRequest DEFAULT_INSTANCE = new TapRequest();
  public int bitField0;
  public int type;
  public String text = "";
  public InteractionSignals signals;

  static {
    lhq.H(TapRequest.class, DEFAULT_INSTANCE);
  }

  private TapRequest() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new TapRequest();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
