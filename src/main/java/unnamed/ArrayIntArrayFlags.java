package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "ArrayIntArrayFlags.name", or its default.
 */
public final class ArrayIntArrayFlags {
    public static final Provider5<ArrayIntArrayFlags> INSTANCE =
            new MemoizingSupplier<ArrayIntArrayFlags>(ArrayIntArrayFlags::new);

    public final boolean arrayIntArray() {
        return FlagEnvironment.get("ArrayIntArrayFlags.arrayIntArray", false);
    }
}
