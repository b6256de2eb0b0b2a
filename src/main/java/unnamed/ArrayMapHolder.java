package unnamed;

/**
 * Holds two {@code ObjectPool} instances and an array of 32 {@code RowVariable} entries.
 */
public final class ArrayMapHolder {
    final ObjectPool keys;
    final ObjectPool values;
    RowVariable[] entries;

    /**
     * All 32 entries start as null.
     */
    public ArrayMapHolder() {
        this.keys = new ObjectPool<>(32);
        this.values = new ObjectPool<>(32);
        this.entries = new RowVariable[32];
    }
}
