package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "MixedFloatGridFlags.name", or its default.
 */
public final class MixedFloatGridFlags {
    public static final Provider5<MixedFloatGridFlags> INSTANCE =
            new MemoizingSupplier<MixedFloatGridFlags>(MixedFloatGridFlags::new);

    public final boolean mixedFloatGrid() {
        return FlagEnvironment.get("MixedFloatGridFlags.mixedFloatGrid", false);
    }
}
