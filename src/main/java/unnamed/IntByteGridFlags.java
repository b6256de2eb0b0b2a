package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "IntByteGridFlags.name", or its default.
 */
public final class IntByteGridFlags {
    public static final Provider5<IntByteGridFlags> INSTANCE =
            new MemoizingSupplier<IntByteGridFlags>(IntByteGridFlags::new);

    public final boolean intByteGrid() {
        return FlagEnvironment.get("IntByteGridFlags.intByteGrid", false);
    }
}
