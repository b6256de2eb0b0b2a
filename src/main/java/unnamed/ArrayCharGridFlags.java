package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "ArrayCharGridFlags.name", or its default.
 */
public final class ArrayCharGridFlags {
    public static final Provider5<ArrayCharGridFlags> INSTANCE =
            new MemoizingSupplier<ArrayCharGridFlags>(ArrayCharGridFlags::new);

    public final boolean arrayCharGrid() {
        return FlagEnvironment.get("ArrayCharGridFlags.arrayCharGrid", false);
    }
}
