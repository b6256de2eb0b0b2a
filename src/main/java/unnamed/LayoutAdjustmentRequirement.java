/*
 * Holds seven pixel heights as an immutable value: every field is final and set once in the
 * constructor, and equals and hashCode read all seven, so requirements with the same heights
 * compare equal and hash alike.
 */
package unnamed;

/** The target heights, in pixels, from which the layout helper computes a {@link LayoutAdjustment}. */
public final class LayoutAdjustmentRequirement {
  public final int topLayoutTargetHeightPx;
  public final int compactTopLayoutTargetHeightPx;
  public final int bottomLayoutTargetHeightPx;
  public final int modeSwitcherTargetHeightPx;
  public final int navigationBarHeightPx;
  public final int displayHeightPx;
  public final int viewfinderHeightPx;

  public LayoutAdjustmentRequirement(
      int topLayoutTargetHeightPx,
      int compactTopLayoutTargetHeightPx,
      int bottomLayoutTargetHeightPx,
      int modeSwitcherTargetHeightPx,
      int navigationBarHeightPx,
      int displayHeightPx,
      int viewfinderHeightPx) {
    this.topLayoutTargetHeightPx = topLayoutTargetHeightPx;
    this.compactTopLayoutTargetHeightPx = compactTopLayoutTargetHeightPx;
    this.bottomLayoutTargetHeightPx = bottomLayoutTargetHeightPx;
    this.modeSwitcherTargetHeightPx = modeSwitcherTargetHeightPx;
    this.navigationBarHeightPx = navigationBarHeightPx;
    this.displayHeightPx = displayHeightPx;
    this.viewfinderHeightPx = viewfinderHeightPx;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // A null argument fails instanceof and returns false; the class is final, so no subclass can
    // make equality one-sided.
    if (!(obj instanceof LayoutAdjustmentRequirement)) {
      return false;
    }
    LayoutAdjustmentRequirement other = (LayoutAdjustmentRequirement) obj;
    // Compares each height in declaration order and stops at the first mismatch.
    return topLayoutTargetHeightPx == other.topLayoutTargetHeightPx
        && compactTopLayoutTargetHeightPx == other.compactTopLayoutTargetHeightPx
        && bottomLayoutTargetHeightPx == other.bottomLayoutTargetHeightPx
        && modeSwitcherTargetHeightPx == other.modeSwitcherTargetHeightPx
        && navigationBarHeightPx == other.navigationBarHeightPx
        && displayHeightPx == other.displayHeightPx
        && viewfinderHeightPx == other.viewfinderHeightPx;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies before the XOR and wraps on int overflow; with every height 0 except
    // viewfinderHeightPx at 5, h stays 0 until the last step gives 0 * 1000003 ^ 5 = 5.
    int h = topLayoutTargetHeightPx;
    h = h * 1000003 ^ compactTopLayoutTargetHeightPx;
    h = h * 1000003 ^ bottomLayoutTargetHeightPx;
    h = h * 1000003 ^ modeSwitcherTargetHeightPx;
    h = h * 1000003 ^ navigationBarHeightPx;
    h = h * 1000003 ^ displayHeightPx;
    return h * 1000003 ^ viewfinderHeightPx;
  }
}
