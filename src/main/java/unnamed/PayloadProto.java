package unnamed;

/**
 * A payload: an id and data, each one of several kinds (idCase 1: an IdProto, 3: an EventIdProto;
 * dataCase 2: an ImpressionProto).
 */
public final class PayloadProto extends lhq<PayloadProto, lhk> {
  public static final PayloadProto DEFAULT_INSTANCE = new PayloadProto();
  public int idCase;
  public Object id;
  public int dataCase;
  public Object data;

  static {
    lhq.H(PayloadProto.class, DEFAULT_INSTANCE);
  }

  private PayloadProto() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new PayloadProto();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
