package unnamed;

/**
 * The time line of a recording as the camera event log carries it: start and end (the video's
 * width and height), max (the duration in milliseconds) and min (the committed size), each marked
 * present in bitField0 (1 min, 2 max, 4 start, 8 end).
 */
public final class RangeSpec extends lhq<RangeSpec, lhk> implements lja {
  public static final RangeSpec DEFAULT_INSTANCE;

  static {
    RangeSpec instance = new RangeSpec();
    lhq.H(RangeSpec.class, instance);
    DEFAULT_INSTANCE = instance;
  }

  public int bitField0;
  public long min;
  public long max;
  public long start;
  public long end;

  private RangeSpec() {}

  @Override
  protected final Object a(int ordinal, Object arg) {
    switch (ordinal - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new RangeSpec();
      case 4:
        return new lhk(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
