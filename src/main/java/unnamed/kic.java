package unnamed;

import java.util.Comparator;

/**
 * A range of comparable values between the bound b below and the bound c above. a spans all
 * values; e makes a range from two bounds, f tells whether it holds no value, g orders ranges by
 * their lower bound.
 */
public final class kic<C extends Comparable> {
  public static final kic a = new kic<>(Bound.BELOW_ALL, Bound.ABOVE_ALL);

  public final Bound b;
  public final Bound c;

  private kic(Bound lower, Bound upper) {
    this.b = lower;
    this.c = upper;
  }

  public static <C extends Comparable> kic<C> e(Bound lower, Bound upper) {
    if (lower.compareTo(upper) > 0) {
      throw new IllegalArgumentException("Invalid range: " + lower + ".." + upper);
    }
    return new kic<>(lower, upper);
  }

  public boolean f() {
    return b.equals(c);
  }

  public static Comparator<kic<?>> g() {
    return (x, y) -> x.b.compareTo(y.b);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof kic && b.equals(((kic<?>) other).b) && c.equals(((kic<?>) other).c);
  }

  @Override
  public int hashCode() {
    return b.hashCode() * 31 + c.hashCode();
  }

  @Override
  public String toString() {
    return b + ".." + c;
  }

  /** A place between values: below or above all of them, or at one value. */
  public static final class Bound implements Comparable<Bound> {
    static final Bound BELOW_ALL = new Bound(-1, null);
    static final Bound ABOVE_ALL = new Bound(1, null);

    private final int side;
    private final Comparable value;

    private Bound(int side, Comparable value) {
      this.side = side;
      this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compareTo(Bound other) {
      if (side != 0 || other.side != 0) {
        return Integer.compare(side, other.side);
      }
      return value.compareTo(other.value);
    }

    @Override
    public boolean equals(Object other) {
      return other instanceof Bound && compareTo((Bound) other) == 0;
    }

    @Override
    public int hashCode() {
      return side == 0 ? value.hashCode() : side;
    }

    @Override
    public String toString() {
      return side < 0 ? "-\u221e" : side > 0 ? "+\u221e" : String.valueOf(value);
    }
  }
}
