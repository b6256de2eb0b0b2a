package unnamed;

/** A part of the two lists that MyersDiff still has to split: old items [left, right), new items [top, bottom). */
public final class DiffRange {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public DiffRange() {
    }

    public DiffRange(int leftLength, int rightLength) {
        this.right = leftLength;
        this.bottom = rightLength;
    }

    /** The number of old items in the range. */
    public int height() {
        return this.right - this.left;
    }

    /** The number of new items in the range. */
    public int width() {
        return this.bottom - this.top;
    }
}
