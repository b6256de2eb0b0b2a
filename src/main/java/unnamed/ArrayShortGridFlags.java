package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "ArrayShortGridFlags.name", or its default.
 */
public final class ArrayShortGridFlags {
    public static final Provider5<ArrayShortGridFlags> INSTANCE =
            new MemoizingSupplier<ArrayShortGridFlags>(ArrayShortGridFlags::new);

    public final boolean arrayShortGrid() {
        return FlagEnvironment.get("ArrayShortGridFlags.arrayShortGrid", false);
    }
}
