package unnamed;

/**
 * Holds two {@code dc} instances and an array of 32 {@code dd} entries.
 */
public final class ArrayMapHolder {
    final dc keys;
    final dc values;
    dd[] entries;

    /**
     * All 32 entries start as null.
     */
    public ArrayMapHolder() {
        this.keys = new dc<>();
        this.values = new dc<>();
        this.entries = new dd[32];
    }
}
