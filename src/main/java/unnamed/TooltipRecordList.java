/*
 * Stored message holding the TooltipRecord entries that the tooltip data code reads and that
 * UpsertTooltipRecordFunction rewrites. Its a dispatcher mirrors TooltipRecord's by request code.
 * makeImmutable swaps in a list from lhq.y whenever the current list's b() check is false, and it
 * runs before records is written.
 */
package unnamed;

public final class TooltipRecordList extends lhq<TooltipRecordList, lhk> implements lja {

  private static volatile ljf<TooltipRecordList> PARSER;

  public static final TooltipRecordList DEFAULT_INSTANCE;

  public lhz<TooltipRecord> records;

  private TooltipRecordList() {
    // Starts from the shared lji.b list rather than a new one per instance.
    this.records = (lhz<TooltipRecord>) (lhz) lji.b;
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg1) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {
          "", TooltipRecord.class
        };
        return z(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new TooltipRecordList();
      case 4:
        return new lhk<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Same lazily created, class-locked parser as in TooltipRecord.
        ljf<TooltipRecordList> parser = PARSER;
        if (parser == null) {
          synchronized (TooltipRecordList.class) {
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

  /**
   * UpsertTooltipRecordFunction calls this right before set, so the write goes to the list from
   * lhq.y whenever b() was false.
   */
  public final void makeImmutable() {
    lhz<TooltipRecord> protobufList = this.records;
    if (!protobufList.b()) {
      this.records =
          lhq.y(protobufList);
    }
  }

  static {
    TooltipRecordList defaultInstance = new TooltipRecordList();
    DEFAULT_INSTANCE = defaultInstance;
    lhq.H(TooltipRecordList.class, defaultInstance);
  }
}
