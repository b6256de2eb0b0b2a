package unnamed;

/** A run of size items that stand in both lists: old items from x and new items from y. */
public final class Edit {
    public final int x;
    public final int y;
    public final int size;

    public Edit(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
