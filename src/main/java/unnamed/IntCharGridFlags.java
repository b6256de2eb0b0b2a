package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "IntCharGridFlags.name", or its default.
 */
public final class IntCharGridFlags {
    public static final Provider5<IntCharGridFlags> INSTANCE =
            new MemoizingSupplier<IntCharGridFlags>(IntCharGridFlags::new);

    public final boolean intCharGrid() {
        return FlagEnvironment.get("IntCharGridFlags.intCharGrid", false);
    }
}
