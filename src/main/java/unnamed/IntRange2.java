/*
 * Closed integer range with step 1 from first to last, where first greater than last means empty;
 * EMPTY is 1..0.
 */
package unnamed;

public final class IntRange2 extends SteppedIntRange {
    public static final IntRange2 EMPTY = new IntRange2(1, 0);

    public IntRange2(int i, int i2) {
        super(i, i2, 1);
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    /**
     * Both ends are inclusive: for 2..5, contains(5) is true and contains(6) is false.
     */
    public final boolean contains(int i) {
        return this.first <= i && i <= this.last;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange2) {
            // All empty ranges equal each other whatever their bounds, e.g. 3..1 equals 1..0,
            // which is why hashCode returns -1 for every empty range.
            if (isEmpty() && ((IntRange2) obj).isEmpty()) {
                return true;
            }
            IntRange2 r = (IntRange2) obj;
            if (this.first == r.first && this.last == r.last) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // E.g. 2..5 hashes to 2*31+5 = 67.
        return (this.first * 31) + this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
