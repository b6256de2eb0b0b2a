/*
 * Holds immutable inset values with one shared zero instance, convertible to the platform's
 * Insets.
 */
package unnamed;

/** Four inset distances, in pixels, from the left, top, right and bottom edges. */
public final class Insets2 {
    public static final Insets2 NONE = new Insets2(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private Insets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Insets2 of(int left, int top, int right, int bottom) {
        // All-zero input always returns the same NONE object. Other values, negatives included,
        // are kept as given.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new Insets2(left, top, right, bottom);
    }

    public android.graphics.Insets toPlatformInsets() {
        return android.graphics.Insets.of(left, top, right, bottom);
    }
}
