/*
 * Lists the tooltip kinds with the numbers stored in TooltipRecord.type; forNumber maps stored
 * numbers back to these values.
 */
package unnamed;

public enum TooltipType implements lhs {

  TYPE_UNKNOWN(0),
  TYPE_STORAGE_INDICATOR(1),
  TYPE_RETOUCH_INDICATOR(2),
  TYPE_NIGHT_MODE_INDICATOR(3),
  TYPE_HDR_INDICATOR(4),
  TYPE_SNAP_DISCOVERY_TOOLTIP(5),
  TYPE_SNAP_EDUCATION_TOOLTIP(6);

  public final int value;

  TooltipType(int value) {
    this.value = value;
  }

  @Override
  public final int a() {
    return value;
  }

  @Override
  public final String toString() {
    // Prints the number, not the name; the show-path logs use name() for readable text.
    return Integer.toString(value);
  }

  /**
   * Numbers outside 0 to 6 give null, and callers map that to TYPE_UNKNOWN.
   */
  public static TooltipType forNumber(int number) {
    return switch (number) {
      case 0 -> TYPE_UNKNOWN;
      case 1 -> TYPE_STORAGE_INDICATOR;
      case 2 -> TYPE_RETOUCH_INDICATOR;
      case 3 -> TYPE_NIGHT_MODE_INDICATOR;
      case 4 -> TYPE_HDR_INDICATOR;
      case 5 -> TYPE_SNAP_DISCOVERY_TOOLTIP;
      case 6 -> TYPE_SNAP_EDUCATION_TOOLTIP;
      default -> null;
    };
  }

  public static lhu internalVerifier() {
    return BannerEnums.SHORT_ARRAY_2D;
  }
}
