package unnamed;

/** The middle path that MyersDiff finds in a range: from (startX, startY) to (endX, endY), found backwards when reversed. */
public final class Snake {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public boolean reversed;

    /** The number of matching items along the path's diagonal part. */
    public int length() {
        return Math.min(this.endX - this.startX, this.endY - this.startY);
    }
}
