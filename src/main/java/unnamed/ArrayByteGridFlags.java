package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "ArrayByteGridFlags.name", or its default.
 */
public final class ArrayByteGridFlags {
    public static final Provider5<ArrayByteGridFlags> INSTANCE =
            new MemoizingSupplier<ArrayByteGridFlags>(ArrayByteGridFlags::new);

    public final boolean arrayByteGrid() {
        return FlagEnvironment.get("ArrayByteGridFlags.arrayByteGrid", false);
    }
}
