/*
 * Message class with a single colorFilterType int, registered with lhq at class load under
 * DEFAULT_INSTANCE. Its a override serves requests by index like the other message classes, with
 * the ColorFilterType descriptor as the only entry of its field table.
 */
package unnamed;

public final class CaptureRequestProto extends lhq<CaptureRequestProto, lhk> implements lja {
  private static volatile ljf<CaptureRequestProto> PARSER;
  public static final CaptureRequestProto DEFAULT_INSTANCE = new CaptureRequestProto();
  public int bitField0;
  public int colorFilterType;

  static {
    lhq.H(CaptureRequestProto.class, DEFAULT_INSTANCE);
  }

  private CaptureRequestProto() {
  }

  // Dispatches the message lifecycle operations selected by index.
  @Override
  protected final Object a(int actionInt, Object obj) {
    switch (actionInt - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] arrobject = {"", "", ColorFilterType.getDescriptor()};
          return z(DEFAULT_INSTANCE, "", arrobject);
        }
      case 3:
        return new CaptureRequestProto();
      case 4:
        return new lhk<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking on the volatile PARSER yields one shared lhl even under
          // concurrent first calls.
          ljf parser = PARSER;
          if (parser == null) {
            synchronized (CaptureRequestProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new lhl<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        return null;
    }
  }
}
