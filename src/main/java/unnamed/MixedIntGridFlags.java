package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "MixedIntGridFlags.name", or its default.
 */
public final class MixedIntGridFlags {
    public static final Provider5<MixedIntGridFlags> INSTANCE =
            new MemoizingSupplier<MixedIntGridFlags>(MixedIntGridFlags::new);

    public final boolean mixedIntGrid() {
        return FlagEnvironment.get("MixedIntGridFlags.mixedIntGrid", false);
    }
}
