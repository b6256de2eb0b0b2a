package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "ArrayIntGridFlags.name", or its default.
 */
public final class ArrayIntGridFlags {
    public static final Provider5<ArrayIntGridFlags> INSTANCE =
            new MemoizingSupplier<ArrayIntGridFlags>(ArrayIntGridFlags::new);

    public final boolean arrayBooleanGrid() {
        return FlagEnvironment.get("ArrayIntGridFlags.arrayBooleanGrid", false);
    }

    public final boolean arrayIntGrid() {
        return FlagEnvironment.get("ArrayIntGridFlags.arrayIntGrid", false);
    }
}
