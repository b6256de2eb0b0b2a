/*
 * Holds three booleans fixed at construction, exposed as first, second and third in argument
 * order.
 */
package unnamed;

public final class ThreeFlags {

  public ThreeFlags(boolean intentKey, boolean useTicker,
                    boolean otherFlag) {
    this.first = intentKey;
    this.second = useTicker;
    this.third = otherFlag;
  }

  public final boolean first;
  public final boolean second;
  public final boolean third;
}
