/*
 * ATTRS is the very NONARY_STYLEABLE array from StyleableIds, the same object rather than a copy.
 */
package unnamed;

public final class StyleableAttrs2 {
    public static final int[] ATTRS;

    static {
        int[] primary = StyleableIds.PRIMARY_STYLEABLE;
        ATTRS = StyleableIds.NONARY_STYLEABLE;
    }
}
