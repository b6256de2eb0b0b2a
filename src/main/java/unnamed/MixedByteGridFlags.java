package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "MixedByteGridFlags.name", or its default.
 */
public final class MixedByteGridFlags {
    public static final Provider5<MixedByteGridFlags> INSTANCE =
            new MemoizingSupplier<MixedByteGridFlags>(MixedByteGridFlags::new);

    public final boolean mixedByteGrid() {
        return FlagEnvironment.get("MixedByteGridFlags.mixedByteGrid", false);
    }
}
