/*
 * Stored message for one tooltip: its numeric type and whether it has been shown.
 * UpsertTooltipRecordFunction sets bit 1 of bitField0 together with type and bit 2 together with
 * shown. The a dispatcher returns the default instance, new instances, builders or a lazily
 * created shared parser by request code.
 */
package unnamed;

public final class TooltipRecord extends lhq<TooltipRecord, lhk> implements lja {

  private static volatile ljf<TooltipRecord> PARSER;

  public static final TooltipRecord DEFAULT_INSTANCE;

  public int bitField0;

  /**
   * Numeric TooltipType value; TooltipType.forNumber gives null for unknown numbers, and callers
   * treat that as TYPE_UNKNOWN.
   */
  public int type;

  public boolean shown;

  private TooltipRecord() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg1) {
    // The request code is lowered by one before dispatch. For example, code 4 reaches case 3 and
    // returns a new instance, while code 2 or any unlisted code returns null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {
          "", "", TooltipType.internalVerifier(), ""
        };
        return z(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new TooltipRecord();
      case 4:
        return new lhk<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the class with a volatile PARSER, so concurrent first callers
        // share one parser.
        ljf<TooltipRecord> parser = PARSER;
        if (parser == null) {
          synchronized (TooltipRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new lhl<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  static {
    TooltipRecord defaultInstance = new TooltipRecord();
    DEFAULT_INSTANCE = defaultInstance;
    lhq.H(TooltipRecord.class, defaultInstance);
  }
}
