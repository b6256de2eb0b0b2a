package unnamed;

/** A result: its code, and the payload that a lens response carries in it. */
public final class ResultProto extends lhq<ResultProto, lhk> {
  public static final ResultProto DEFAULT_INSTANCE = new ResultProto();
  public int bitField0;
  public int code;
  public PayloadProto payload;

  static {
    lhq.H(ResultProto.class, DEFAULT_INSTANCE);
  }

  private ResultProto() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new ResultProto();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
