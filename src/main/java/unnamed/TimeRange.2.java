package unnamed;

public final class TimeRange {
  public static final TimeRange ZERO = new TimeRange(0, 0);
  /**
   * Same instance as ZERO.
   */
  public static final TimeRange DEFAULT = ZERO;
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

  public TimeRange(long start, long end) {
    // Both ends must be non-negative; end is not compared with start.
    AbstractEvent.checkArgument(start >= 0L);
    AbstractEvent.checkArgument(end >= 0L);
    this.start = start;
    this.end = end;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (o.getClass() != TimeRange.class) return false;
    TimeRange timeRange = (TimeRange) o;
    return start == timeRange.start && end == timeRange.end;
  }

  /**
   * The casts keep only the low 32 bits, so ranges differing only above them collide.
   */
  @Override
  public final int hashCode() {
    //noinspection NumericCastThatLosesPrecision
    return 31 * (int) start + (int) end;
  }
}
