/*
 * Wraps one HdrAeSettingsMessage together with a result type and presence bits in the same
 * lhq-based message scheme. A default instance is registered at class load, and the parser is
 * created once on demand.
 */
package unnamed;

public final class HdrBurstRequest extends lhq<HdrBurstRequest, MessageBuilder2> implements lja {
  public static final HdrBurstRequest DEFAULT_INSTANCE;
  private static volatile ljf<HdrBurstRequest> parser;

  /**
   * Nested settings message; it is null until something assigns it.
   */
  public HdrAeSettingsMessage settings;

  /** The kind of image that the merge gave: 0, 1 (an HDR image) or 2. */
  public int resultType;

  public int presenceBits;

  private HdrBurstRequest () {}

  static {
    DEFAULT_INSTANCE = new HdrBurstRequest();
    lhq.H(HdrBurstRequest.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Two entries, one for each field listed in this message besides presenceBits.
        Object[] objArr = new Object[2];
        objArr[0] = "";
        objArr[1] = "";
        return z(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new HdrBurstRequest();
      case 4:
        return new MessageBuilder2<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Same double-checked lazy creation as the other messages, guarded by this class's lock.
        ljf<HdrBurstRequest> parser2 = parser;
        if (parser2 == null) {
          synchronized (HdrBurstRequest.class) {
            parser2 = parser;
            if (parser2 == null) {
              parser2 = new DefaultParser<>(DEFAULT_INSTANCE);
              parser = parser2;
            }
          }
        }
        return parser2;
      default:
        return null;
    }
  }

}
