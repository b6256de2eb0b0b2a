/*
 * Immutable pair of non-negative long bounds with value equality; ZERO and DEFAULT are the same
 * instance.
 */
package unnamed;

public final class FixedTimeRange {
  public static final FixedTimeRange ZERO = new FixedTimeRange(0, 0);
  public static final FixedTimeRange DEFAULT = ZERO;
  public final long start;
  public final long end;

  static {
    AbstractEvent.checkArgument(true);
    AbstractEvent.checkArgument(true);
    AbstractEvent.checkArgument(true);
    AbstractEvent.checkArgument(true);
    AbstractEvent.checkArgument(true);
    AbstractEvent.checkArgument(true);
  }

  public FixedTimeRange(long start, long end) {
    // Only negative values are rejected, so end may be smaller than start.
    AbstractEvent.checkArgument(start >= 0L);
    AbstractEvent.checkArgument(end >= 0L);
    this.start = start;
    this.end = end;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Needs an exact class match, so only another FixedTimeRange can be equal.
    if (o.getClass() != FixedTimeRange.class) return false;
    FixedTimeRange timeRange = (FixedTimeRange) o;
    return start == timeRange.start && end == timeRange.end;
  }

  /**
   * Each bound is cut to its low 32 bits before mixing. For example, start 1 and end 2 give 31*1+2
   * = 33, and ranges that differ only in their high bits hash the same.
   */
  @Override
  public final int hashCode() {
    //noinspection NumericCastThatLosesPrecision
    return 31 * (int) start + (int) end;
  }
}
