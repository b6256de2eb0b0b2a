package unnamed;

/**
 * The two lists that MyersDiff compares: the old list (left, the x axis) and the new list (right,
 * the y axis).
 */
public interface Sequence {
    int leftLength();

    int rightLength();

    /** Whether old item x and new item y are the same item. */
    boolean elementsEqual(int x, int y);

    /** Whether old item x and new item y, the same item, also show the same contents. */
    boolean contentsEqual(int x, int y);
}
