package unnamed;

/**
 * Four styleable attribute ids in a fixed order; ModeSwitchAnimationController refers to this
 * array.
 */
public final class OverlayAttributes {
    public static final int[] styleableIds = {2130969477, 2130969478, 2130969479, 2130969480};
}
