package unnamed;

/**
 * An immutable set of disjoint ranges, kept in order. a holds no range, b the one range that spans
 * all values; b() gives a builder (kfs) whose ranges ValueMapper merges into one.
 */
public final class kfu<C extends Comparable> {
  public static final kfu a = new kfu<>(kez.copy(new Object[0]));
  public static final kfu b = new kfu<>(kez.copy(new Object[] {kic.a}));

  public final kez<kic<C>> ranges;

  kfu(kez<kic<C>> ranges) {
    this.ranges = ranges;
  }

  public static <C extends Comparable> kfs<C> b() {
    return new kfs<>();
  }
}
