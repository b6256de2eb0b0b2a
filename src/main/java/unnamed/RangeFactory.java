/*
 * Converts the half-open span l to r into an inclusive IntRange2; rangeOf(2, 5) covers 2 to 4.
 */
package unnamed;

public class RangeFactory {
    public static IntRange2 rangeOf(int l, int r) {
        // Avoids overflow of r - 1.
        if (r <= Integer.MIN_VALUE) {
            IntRange2 empty = IntRange2.EMPTY;
            return IntRange2.EMPTY;
        }
        return new IntRange2(l, r - 1);
    }
}
