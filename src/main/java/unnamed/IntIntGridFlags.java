package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "IntIntGridFlags.name", or its default.
 */
public final class IntIntGridFlags {
    public static final Provider5<IntIntGridFlags> INSTANCE =
            new MemoizingSupplier<IntIntGridFlags>(IntIntGridFlags::new);

    public final boolean intIntGrid() {
        return FlagEnvironment.get("IntIntGridFlags.intIntGrid", false);
    }
}
