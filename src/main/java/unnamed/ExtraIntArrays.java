/*
 * Exposes StyleableIds.SEPTENARY_STYLEABLE under another name; the same array is shared, so a
 * write through either reference is seen by both.
 */
package unnamed;

public final class ExtraIntArrays {
    public static final int[] indices = StyleableIds.SEPTENARY_STYLEABLE;
}
